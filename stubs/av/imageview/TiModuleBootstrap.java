// Stand-in for the av.imageview module's native bootstrap.
package av.imageview;

public final class TiModuleBootstrap
{
}
