// Stand-in for the facebook module's native bootstrap.
package facebook;

public final class TiModuleBootstrap
{
}
