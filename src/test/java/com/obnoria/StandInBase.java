package com.obnoria;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.Map;

import standin.Seed;
import standin.StandIn;
import standin.Store;

/**
 * Base of the tests that run the app against the server stand-in: the seeded account, the login
 * code the stand-in sent, its store for assertions, and settle() to wait for the app's network
 * calls and the main looper.
 */
@RunWith(StandInRunner.class)
public abstract class StandInBase {
    protected static final String AGENT_PHONE = Seed.AGENT_PHONE;
    protected static final String AGENT_UUID = Seed.AGENT_UUID;
    protected static final String COMPANY_ID = Seed.COMPANY_ID;
    protected static final String CITYCODE = Seed.CITYCODE;

    /** The stand-in's records (kinds: company, city, user, session, sms, ...). */
    protected static Store store() {
        return StandIn.store();
    }

    /** The last login code the stand-in sent to this mobile, or null. */
    protected static String sentCode(String mobile) {
        Map<String, Object> sms = store().first("sms", "mobile", mobile);
        return sms == null ? null : (String) sms.get("code");
    }

    protected static void settle() {
        settle(false);
    }

    /**
     * Runs the main looper until the stand-in has answered everything and nothing has happened for
     * a short while (at most 30 s). With realClock the looper's clock follows the real time, so that
     * timers run as on a device; else only what is due now runs.
     */
    public static void settle(boolean realClock) {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long start = System.currentTimeMillis();
        long last = start;
        long quietFrom = -1;
        while (System.currentTimeMillis() - start < 30000) {
            long now = System.currentTimeMillis();
            if (realClock) {
                main.idleFor(Duration.ofMillis(now - last));
            } else {
                main.idle();
            }
            last = now;
            if (StandIn.pending() == 0 && StandIn.idleMillis() >= 300 && main.isIdle()) {
                if (quietFrom < 0) {
                    quietFrom = now;
                } else if (now - quietFrom >= 300) {
                    return;
                }
            } else {
                quietFrom = -1;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
