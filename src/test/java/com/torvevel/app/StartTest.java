/*
 * Robolectric test that signs in through Launch.start with a phone number and checks the screen it
 * returns: MainActivity, four tabs in its tab group, and a token kept in SPUtils.
 */
package com.torvevel.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.RadioGroup;

import com.torvevel.app.ui.main.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import me.goldze.mvvmhabit.utils.SPUtils;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void backend() {
        Host.backend();
    }

    @Test
    public void phoneLoginFromTheLauncherReachesTheMainScreen() {
        Activity screen = Launch.start("13800000001", false);

        assertTrue(screen instanceof MainActivity);
        assertEquals(4, ((RadioGroup) screen.findViewById(R.id.tabs)).getChildCount());
        // The token is read back from SPUtils; an empty string would mean the sign-in step stored
        // nothing.
        assertFalse(SPUtils.getInstance().getString("token").isEmpty());
    }
}
