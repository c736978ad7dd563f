// Stand-in for the Titanium SDK's base application.
package org.appcelerator.titanium;

import android.app.Application;

public class TiApplication extends Application
{
	protected ITiAppInfo appInfo;

	public ITiAppInfo getAppInfo()
	{
		return appInfo;
	}

	public void postAppInfo()
	{
	}

	public void postOnCreate()
	{
	}

	/**
	 * Empty stub; Titanium verifies listed modules.
	 */
	public void verifyCustomModules(TiRootActivity rootActivity)
	{
	}
}
