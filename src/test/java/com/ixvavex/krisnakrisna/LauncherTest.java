/*
 * Checks that the manifest's launcher entry, resolved by StartApp.launch, is the class 10 home
 * screen and that its Maths and Exit tiles are visible after start.
 */
package com.ixvavex.krisnakrisna;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void launcherOpensTheClass10HomeScreen() throws ClassNotFoundException {
        Activity activity = StartApp.launch();

        assertEquals(S_tenth_Activity.class, activity.getClass());
        // isShown is true only if the view and every ancestor are visible and attached.
        assertTrue(activity.findViewById(R.id.maths10Btn).isShown());
        assertTrue(activity.findViewById(R.id.exitBtn).isShown());
    }
}
