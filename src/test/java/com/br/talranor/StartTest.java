/*
 * Robolectric test that starting the app from its manifest installs the Titanium app info and a V8
 * runtime. It checks the modules registered on that runtime and their metadata, then builds the
 * launcher activity and checks that it keeps running.
 */
package com.br.talranor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.Map;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest
{
	@Test
	public void appStartsFromTheManifest() throws Exception
	{
		TalraNorApplication app = (TalraNorApplication) RuntimeEnvironment.getApplication();
		assertTrue(app.getAppInfo() instanceof TalraNorAppInfo);

		// Start must have set a V8Runtime through KrollRuntime.init, or this cast fails.
		Map<String, Class<?>> modules = ((V8Runtime) KrollRuntime.getInstance()).getExternalModules();
		// assertArrayEquals also checks order: the registries are LinkedHashMaps, so keys come
		// back in the order start registered them.
		String[] ids = {"facebook", "ti.animation", "av.imageview", "ti.barcode", "ti.playservices",
			"firebase.core", "firebase.analytics", "firebase.cloudmessaging"};
		assertArrayEquals(ids, modules.keySet().toArray());
		for (String id : ids) {
			// Each id maps to the bootstrap class in the package named by that id; for example,
			// "ti.barcode" maps to ti.barcode.TiModuleBootstrap.
			assertEquals(Class.forName(id + ".TiModuleBootstrap"), modules.get(id));
		}
		assertSame(ti.playservices.CommonJsSourceProvider.class,
			V8Runtime.getExternalCommonJsModules().get("ti.playservices"));

		Map<String, KrollModuleInfo> infos = KrollModule.getCustomModuleInfos();
		assertArrayEquals(ids, infos.keySet().toArray());
		for (KrollModuleInfo info : infos.values()) {
			// Only ti.playservices must be flagged as a JS module, and every other id must not be.
			assertEquals(info.getId().equals("ti.playservices"), info.isJSModule());
		}

		// This resolves to the activity that the manifest marks as the MAIN/LAUNCHER entry of this
		// package.
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
			.setPackage(app.getPackageName());
		ResolveInfo resolved = app.getPackageManager().resolveActivity(launcher, 0);
		Activity activity = Robolectric.buildActivity(
			Class.forName(resolved.activityInfo.name).asSubclass(Activity.class)).setup().get();
		assertTrue(activity instanceof TalraNorActivity);
		// An activity that is not finishing shows that start did not abort during setup.
		assertFalse(activity.isFinishing());
	}
}
