package com.talreza.happybuy;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.google.gson.Gson;
import com.talreza.happybuy.database.Xml;
import com.talreza.happybuy.model.UserInfo;
import com.talreza.happybuy.network.Api;
import com.talreza.happybuy.network.TacticsApp;
import com.talreza.happybuy.network.TacticsRingSourceChian;
import com.talreza.happybuy.stub.ChainServer;
import com.talreza.happybuy.stub.ShopServer;

import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import io.reactivex.Scheduler;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the two server stand-ins once and points the app at them through its host setting, before
 * TacticsApp is first used; waits for replies on the main looper.
 */
public final class StandIns {
    public static final ShopServer SHOP = ShopServer.start(0);
    public static final ChainServer CHAIN = ChainServer.start(0, SHOP);

    static {
        System.setProperty(TacticsApp.class.getName(), SHOP.url());
        System.setProperty(TacticsRingSourceChian.class.getName(), CHAIN.url());
    }

    private StandIns() {
    }

    /**
     * The tests' application (robolectric.properties): it counts the app's Schedulers.io() work, and a test
     * ends once none is left, so that no reply it asked for reaches the main looper while the next test starts.
     */
    public static class App extends Application implements TestLifecycleApplication {
        private static final AtomicInteger BUSY = new AtomicInteger();
        private static final ExecutorService POOL = Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "io");
            thread.setDaemon(true);
            return thread;
        });
        private static final Scheduler IO = Schedulers.from(task -> {
            BUSY.incrementAndGet();
            POOL.execute(() -> {
                try {
                    task.run();
                } finally {
                    BUSY.decrementAndGet();
                }
            });
        });

        static {
            RxJavaPlugins.setIoSchedulerHandler(scheduler -> IO);
        }

        @Override
        public void beforeTest(Method method) {
        }

        @Override
        public void prepareTest(Object test) {
        }

        @Override
        public void afterTest(Method method) {
            long end = System.currentTimeMillis() + 30000;
            while (BUSY.get() > 0 && System.currentTimeMillis() < end) {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
        }
    }

    /** Makes sure the stand-ins run and the app points at them: call it before a screen starts. */
    public static void start() {
    }

    /**
     * Runs the main looper until the condition holds, failing after 30 s; each turn moves its clock
     * by 1 ms, so that a layout pass the reply asked for runs too.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Idles the main looper for a while, for a test that checks that nothing happened. */
    public static void settle() {
        long end = System.currentTimeMillis() + 600;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** Logs the user in through the app's Api and stores the user as ActivityLoginP does. */
    public static UserInfo signIn(Context context, String account, String password) {
        UserInfo user = TacticsApp.getInstance().getApi()
                .pushLogin(account, "password", password, password, null).blockingFirst().getData();
        Xml.inputString(context, UserInfo.class.getName(), new Gson().toJson(user));
        return user;
    }

    /** Registers a new account through the app's Api with the code the stand-in sent, then signs it in. */
    public static UserInfo signUp(Context context, String phone, String password) {
        Api api = TacticsApp.getInstance().getApi();
        api.pushVerification(phone, 1).blockingFirst();
        api.pushRegister(phone, 2, password, SHOP.lastCode(phone, 1)).blockingFirst();
        return signIn(context, phone, password);
    }
}
