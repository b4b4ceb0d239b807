/*
 * Calls the static prompt helpers of Permissions on a bare Robolectric Activity. It then inspects
 * Robolectric's record of the latest AlertDialog and the ProtectedApps preferences. Each case sets
 * the one condition its helper checks: whether the package manager resolves the ProtectActivity
 * component, or what manufacturer Build reports.
 */
package com.torteren.number.locator.find.Utils;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;

/** The vendor prompts that the launcher shows at start. */
@RunWith(RobolectricTestRunner.class)
public class PermissionsTest {

    /**
     * JUnit creates a new test object for each test method, so every case gets its own activity.
     */
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void huaweiSinPantallaProtegidaGuardaElAvisoYNoMuestraNada() {
        // When nothing resolves the protected-apps intent, no dialog appears and
        // skipProtectedAppsMessage is stored as true.
        Permissions.ifHuaweiAlert(activity);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(activity.getSharedPreferences("ProtectedApps", Context.MODE_PRIVATE)
                .getBoolean("skipProtectedAppsMessage", false));
    }

    @Test
    public void huaweiConPantallaProtegidaMuestraElAviso() {
        // Registers a ResolveInfo for that explicit component so the package manager reports the
        // screen as installed; then a dialog must be shown.
        Intent intent = new Intent();
        intent.setClassName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity");
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.huawei.systemmanager";
        info.activityInfo.name = "com.huawei.systemmanager.optimize.process.ProtectActivity";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(intent, info);

        Permissions.ifHuaweiAlert(activity);
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void xiaomiEnOtroFabricanteNoMuestraNada() {
        // Changes the value Build.MANUFACTURER reports. With a manufacturer other than the one
        // ifXiaomiAlert looks for, no dialog must appear.
        ShadowBuild.setManufacturer("samsung");
        Permissions.ifXiaomiAlert(activity);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
