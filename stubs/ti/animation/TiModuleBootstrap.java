// Stand-in for the ti.animation module's native bootstrap.
package ti.animation;

public final class TiModuleBootstrap
{
}
