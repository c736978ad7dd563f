// Stand-in for the firebase.cloudmessaging module's native bootstrap.
package firebase.cloudmessaging;

public final class TiModuleBootstrap
{
}
