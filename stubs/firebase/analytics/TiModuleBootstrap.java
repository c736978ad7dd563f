// Stand-in for the firebase.analytics module's native bootstrap.
package firebase.analytics;

public final class TiModuleBootstrap
{
}
