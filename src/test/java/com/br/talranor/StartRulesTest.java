/*
 * Robolectric tests that the started app reports the same id and version as its build config, both
 * in its app info and in the package manager. They also check that an exception thrown from a
 * module's startup hook ends application start as that same exception.
 */
package com.br.talranor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.pm.PackageInfo;

import org.appcelerator.titanium.TiApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import av.imageview.ImageViewModule;

@RunWith(RobolectricTestRunner.class)
public class StartRulesTest
{
	@Test
	public void identityMatchesBuildConfig() throws Exception
	{
		// RuntimeEnvironment gives the application Robolectric created from the manifest, so this
		// cast fails unless the manifest names TalraNorApplication.
		TalraNorApplication app = (TalraNorApplication) RuntimeEnvironment.getApplication();
		assertEquals(BuildConfig.APPLICATION_ID, app.getAppInfo().getId());
		assertEquals(BuildConfig.VERSION_NAME, app.getAppInfo().getVersion());

		// The package manager is a second source, independent of the app info, so both must agree
		// with the build config.
		PackageInfo installed = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
		assertEquals(BuildConfig.APPLICATION_ID, installed.packageName);
		assertEquals(BuildConfig.VERSION_NAME, installed.versionName);
		// The int version code widens to long, so assertEquals(long, long) compares it with
		// getLongVersionCode.
		assertEquals(BuildConfig.VERSION_CODE, installed.getLongVersionCode());
	}

	/**
	 * A single shared instance lets the test check by identity that the thrown exception is
	 * neither wrapped nor replaced.
	 */
	static final IllegalStateException HOOK_FAILURE = new IllegalStateException("hook failed");

	@Implements(ImageViewModule.class)
	public static class ThrowingImageViewModule
	{
		@Implementation
		public static void onAppCreate(TiApplication app)
		{
			throw HOOK_FAILURE;
		}
	}

	@Test
	@Config(application = Application.class, shadows = ThrowingImageViewModule.class)
	public void throwingHookStopsStartWithItsOwnException()
	{
		try {
			new TalraNorApplication().onCreate();
			fail("start went on past a throwing hook");
		} catch (IllegalStateException e) {
			assertSame(HOOK_FAILURE, e);
		}
	}
}
