// Stand-in for the firebase.core module's native bootstrap.
package firebase.core;

public final class TiModuleBootstrap
{
}
