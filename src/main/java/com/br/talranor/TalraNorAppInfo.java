/*
 * Returns fixed application metadata through the ITiAppInfo interface. Every getter returns a
 * constant and ignores the TiApplication passed to the constructor. The object holds no state, so
 * its methods can be called in any order. TalraNorApplication assigns an instance to its appInfo
 * field at the start of its startup.
 */
package com.br.talranor;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class TalraNorAppInfo implements ITiAppInfo
{
	private static final String LCAT = "AppInfo";

	public TalraNorAppInfo(TiApplication app) {
	}

	public String getId() {
		return "com.br.talranor";
	}

	public String getName() {
		return "Tropical Sushi";
	}

	public String getVersion() {
		return "10.9.5";
	}

	public String getPublisher() {
		return "examplepublisher";
	}

	public String getUrl() {
		return "http://www.publisher.example";
	}

	public String getCopyright() {
		return "2016 by examplepublisher";
	}

	public String getDescription() {
		return "undefined";
	}

	public String getIcon() {
		return "appicon.png";
	}

	public boolean isAnalyticsEnabled() {
		return false;
	}

	public String getGUID() {
		return "00000000-0000-0000-0000-000000000000";
	}

	public boolean isFullscreen() {
		return false;
	}

	public String getBuildType() {
		return "";
	}

	public String getDeployType() {
		return "production";
	}
}
