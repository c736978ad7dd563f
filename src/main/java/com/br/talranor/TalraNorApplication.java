/*
 * Starts the application process. It sets the app info, asset decryption and the asset cache, and
 * runs base startup. It then registers native module bootstrap classes on a new V8 runtime, hands
 * that runtime to KrollRuntime.init, and afterwards records module descriptions and calls two
 * modules' static onAppCreate hooks by reflection. The order is fixed: the asset setup comes
 * before super.onCreate(), registrations come before KrollRuntime.init, and the hooks run after
 * postOnCreate(). Any failure is rethrown as a RuntimeException, so startup stops at the first
 * module that cannot be loaded or initialized.
 */
package com.br.talranor;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetCache;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

public final class TalraNorApplication extends TiApplication
{
    /**
     * Log tag for every failure message written during onCreate.
     */
    private static final String TAG = "TalraNorApplication";

    public void onCreate()
    {
        // Assigned to the inherited field before any other startup step runs.
        appInfo = new TalraNorAppInfo(this);

        // Initialize asset decryption and the asset cache
        KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());
        // Decryption and the cache are both set up before super.onCreate(), so they are already in
        // place while base startup runs.
        KrollAssetCache.init(this);

        super.onCreate();

        // A fresh runtime collects module registrations until it is passed to KrollRuntime.init
        // below.
        V8Runtime runtime = new V8Runtime();

            // Each block reuses moduleName, loads a bootstrap class by its fully qualified name
            // and registers it on the runtime under that name. A class missing at run time fails
            // here.
            String moduleName = "facebook";
            // Class.forName throws the checked ClassNotFoundException. The catch therefore wraps
            // checked exceptions in a RuntimeException and rethrows unchecked ones unchanged,
            // keeping their type.
            try {
                //noinspection unchecked
                runtime.addExternalModule(moduleName, (Class) Class.forName("facebook.TiModuleBootstrap"));
            } catch (Throwable t) {
                Log.e(TAG, "Failed to add external module: " + "facebook.TiModuleBootstrap");
                // Rethrowing instead of returning keeps the runtime from being initialized with
                // only some of its modules.
                if (t instanceof RuntimeException) {
                    throw (RuntimeException) t;
                } else {
                    throw new RuntimeException(t);
                }
            }
            // Same register-or-fail pattern as above, for the next module.
            moduleName = "ti.animation";
            try {
                //noinspection unchecked
                runtime.addExternalModule(moduleName, (Class) Class.forName("ti.animation.TiModuleBootstrap"));
            } catch (Throwable t) {
                Log.e(TAG, "Failed to add external module: " + "ti.animation.TiModuleBootstrap");
                if (t instanceof RuntimeException) {
                    throw (RuntimeException) t;
                } else {
                    throw new RuntimeException(t);
                }
            }
            moduleName = "av.imageview";
            try {
                //noinspection unchecked
                runtime.addExternalModule(moduleName, (Class) Class.forName("av.imageview.TiModuleBootstrap"));
            } catch (Throwable t) {
                Log.e(TAG, "Failed to add external module: " + "av.imageview.TiModuleBootstrap");
                if (t instanceof RuntimeException) {
                    throw (RuntimeException) t;
                } else {
                    throw new RuntimeException(t);
                }
            }
            moduleName = "ti.barcode";
            try {
                //noinspection unchecked
                runtime.addExternalModule(moduleName, (Class) Class.forName("ti.barcode.TiModuleBootstrap"));
            } catch (Throwable t) {
                Log.e(TAG, "Failed to add external module: " + "ti.barcode.TiModuleBootstrap");
                if (t instanceof RuntimeException) {
                    throw (RuntimeException) t;
                } else {
                    throw new RuntimeException(t);
                }
            }
            // The first of two registrations under this name: the native bootstrap class.
            moduleName = "ti.playservices";
            try {
                //noinspection unchecked
                runtime.addExternalModule(moduleName, (Class) Class.forName("ti.playservices.TiModuleBootstrap"));
            } catch (Throwable t) {
                Log.e(TAG, "Failed to add external module: " + "ti.playservices.TiModuleBootstrap");
                if (t instanceof RuntimeException) {
                    throw (RuntimeException) t;
                } else {
                    throw new RuntimeException(t);
                }
            }
            // The same name is registered a second time, now as a CommonJS source provider. This
            // goes through a static method of V8Runtime rather than the runtime instance. It
            // matches the setIsJSModule(true) call on this module's description below.
            moduleName = "ti.playservices";
            try {
                //noinspection unchecked
                V8Runtime.addExternalCommonJsModule(moduleName, (Class) Class.forName("ti.playservices.CommonJsSourceProvider"));
            } catch (Throwable t) {
                Log.e(TAG, "Failed to add external CommonJS module: " + "ti.playservices.CommonJsSourceProvider");
                if (t instanceof RuntimeException) {
                    throw (RuntimeException) t;
                } else {
                    throw new RuntimeException(t);
                }
            }
            moduleName = "firebase.core";
            try {
                //noinspection unchecked
                runtime.addExternalModule(moduleName, (Class) Class.forName("firebase.core.TiModuleBootstrap"));
            } catch (Throwable t) {
                Log.e(TAG, "Failed to add external module: " + "firebase.core.TiModuleBootstrap");
                if (t instanceof RuntimeException) {
                    throw (RuntimeException) t;
                } else {
                    throw new RuntimeException(t);
                }
            }
            moduleName = "firebase.analytics";
            try {
                //noinspection unchecked
                runtime.addExternalModule(moduleName, (Class) Class.forName("firebase.analytics.TiModuleBootstrap"));
            } catch (Throwable t) {
                Log.e(TAG, "Failed to add external module: " + "firebase.analytics.TiModuleBootstrap");
                if (t instanceof RuntimeException) {
                    throw (RuntimeException) t;
                } else {
                    throw new RuntimeException(t);
                }
            }
            moduleName = "firebase.cloudmessaging";
            try {
                //noinspection unchecked
                runtime.addExternalModule(moduleName, (Class) Class.forName("firebase.cloudmessaging.TiModuleBootstrap"));
            } catch (Throwable t) {
                Log.e(TAG, "Failed to add external module: " + "firebase.cloudmessaging.TiModuleBootstrap");
                if (t instanceof RuntimeException) {
                    throw (RuntimeException) t;
                } else {
                    throw new RuntimeException(t);
                }
            }

        // All registrations must be complete at this point, because the runtime is handed over
        // here.
        KrollRuntime.init(this, runtime);

        // postAppInfo() runs before postOnCreate(), and both run before any module hook below.
        postAppInfo();
        this.postOnCreate();

        KrollModule.addCustomModuleInfo(new KrollModuleInfo("Facebook", "facebook", "e4f7ac61-1ee7-44c5-bc27-fa6876e2dce9", "11.0.2", "facebook", "Mark Mokryn and Ashraf A. S. (Appcelerator)", "Apache License Version 2.0", "Copyright (c) 2014 by Mark Mokryn, Copyright (c) 2009-present by Axway Inc."));
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("ti.animation", "ti.animation", "0af214dd-5fa0-4cc7-b8c3-268fb78a03d5", "4.3.0", "ti.animation", "Michael Gangolf", "Apache 2.0", "Copyright (c) 2016-present by Michael Gangolf"));

        // The hook is looked up as a public static onAppCreate(TiApplication). Passing null as the
        // target to invoke works only because the method is static; an instance method would throw
        // NullPointerException here.
        try {
            String moduleClass = "av.imageview.ImageViewModule";
            Class kclass = Class.forName(moduleClass);
            kclass.getMethod("onAppCreate", TiApplication.class).invoke(null, this);
        } catch (Throwable t) {
            String moduleClass = "av.imageview.ImageViewModule";
            Log.e(TAG, "Error invoking: " + moduleClass + ".onAppCreate()");
            // Method.invoke wraps anything the hook throws in an InvocationTargetException.
            // Unwrapping the cause rethrows the hook's own exception, so that exception's type and
            // stack trace reach the caller.
            if (t instanceof InvocationTargetException && t.getCause() != null) {
                t = t.getCause();
            }
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new RuntimeException(t);
        }

        // This module's description is recorded only after its onAppCreate hook has succeeded.
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("av.imageview", "av.imageview", "ec658f35-69c8-45fa-8f7c-6354b4f761b4", "5.0.2", "av.imageview", "Andrea Vitale", "MIT", "Copyright (c) 2016-present by Andrea Vitale"));
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("barcode", "ti.barcode", "fe2e658e-0eaf-44a6-b6d1-c074d6b986a3", "6.0.1", "Lets you process 1D/2D barcodes.", "Stephen Tramer & Jeff English", "Apache License, Version 2.0", "Copyright (c) 2010-2020 by Axway, Inc."));
        // Kept in a local variable so it can be flagged as a JS module before it is registered.
        KrollModuleInfo playservices = new KrollModuleInfo("playservices", "ti.playservices", "32184149-411f-436b-92a8-c6ddb98a5fb6", "17.1.1", "Titanium Google Play Services module.", "", "Apache Public License v2", "Copyright (c) 2017-2020 by Axway Appcelerator");
        // Marks the description as a JS module, in line with the CommonJS provider registered
        // under the same name earlier.
        playservices.setIsJSModule(true);
        KrollModule.addCustomModuleInfo(playservices);

        KrollModule.addCustomModuleInfo(new KrollModuleInfo("titanium-firebase-core", "firebase.core", "ab3474fc-9923-4cda-a651-0dfc2ba3ad4c", "6.1.1", "titanium-firebase-core", "Hans Knoechel", "Apache 2", "Copyright (c) 2017-present by Hans Knoechel"));
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("titanium-firebase-analytics", "firebase.analytics", "a1f48874-bd3a-4378-b623-79012aad1d20", "4.0.0", "titanium-firebase-analytics", "Hans Knoechel", "Apache 2", "Copyright (c) 2017-present by Hans Knöchel"));
        // Second reflective hook, with the same lookup, unwrap and rethrow handling as the first.
        try {
            String moduleClass = "firebase.cloudmessaging.CloudMessagingModule";
            Class kclass = Class.forName(moduleClass);
            kclass.getMethod("onAppCreate", TiApplication.class).invoke(null, this);
        } catch (Throwable t) {
            String moduleClass = "firebase.cloudmessaging.CloudMessagingModule";
            Log.e(TAG, "Error invoking: " + moduleClass + ".onAppCreate()");
            if (t instanceof InvocationTargetException && t.getCause() != null) {
                t = t.getCause();
            }
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new RuntimeException(t);
        }

        // This description is likewise recorded only after the module's hook has returned.
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("titanium-firebase-cloud-messaging", "firebase.cloudmessaging", "61e63a26-50eb-4ec9-9199-aff987a96a67", "3.2.1", "titanium-firebase-cloud-messaging", "Michael Gangolf", "Apache 2", "Copyright (c) 2018-present by Michael Gangolf"));
    }

    /**
     * The override has an empty body, so it replaces the inherited verification and no check of
     * custom modules runs when the root activity calls it.
     */
    @Override
    public void verifyCustomModules(final TiRootActivity rootActivity) {
    }
}
