// Stand-in for the firebase.cloudmessaging module, with its startup hook.
package firebase.cloudmessaging;

import org.appcelerator.titanium.TiApplication;

public final class CloudMessagingModule
{
	public static void onAppCreate(TiApplication app)
	{
	}
}
