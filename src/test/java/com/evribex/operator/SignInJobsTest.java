package com.evribex.operator;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.hardware.biometrics.BiometricManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evribex.operator.adapter.NavigationDrawerExpandableListAdapter;
import com.evribex.operator.data.SharedPrefManager;
import com.evribex.operator.observable.NetworkConnectionObservers;
import com.evribex.operator.ui.complete_request_screen.view.CompleteRequestActivity;
import com.evribex.operator.ui.force_update_screen.ForceUpdateActivity;
import com.evribex.operator.ui.forget_password_screen.view.ForgetPasswordActivity;
import com.evribex.operator.ui.home_screen.view.HomeActivity;
import com.evribex.operator.ui.login_screen.view.LoginActivity;
import com.evribex.operator.ui.nav_host.view.NavHostActivity;
import com.evribex.operator.ui.pickup_requests_screen.view.PickupRequestsDetailActivity;
import com.evribex.operator.ui.reset_password_screen.view.ResetPasswordActivity;
import com.evribex.operator.ui.server_down_screen.view.ServerDownActivity;
import com.evribex.operator.ui.splash_screen.view.SplashActivity;
import com.evribex.operator.util.EncryptionUtils;
import com.evribex.operator.util.Utils;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import stub.backend.StubBackend;

import static com.evribex.operator.Screens.EMAIL;
import static com.evribex.operator.Screens.PASSWORD;
import static com.evribex.operator.Screens.launch;
import static com.evribex.operator.Screens.next;
import static com.evribex.operator.Screens.tap;
import static com.evribex.operator.Screens.texts;
import static com.evribex.operator.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Start, sign in, the session and its end, server states, update, push. */
@RunWith(AppTestRunner.class)
public class SignInJobsTest {
    private StubBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = Screens.backend();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // process-wide state of the app: a new process starts with no screen open and no presenter listening
        Utils.isServerDownOpened = false;
        Utils.isForceToUpdateOpened = false;
        Field observers = NetworkConnectionObservers.class.getDeclaredField("instance");
        observers.setAccessible(true);
        observers.set(null, null);
    }

    // With a stored session Splash refreshes the token and opens Home.
    @Test
    public void startWithSessionRefreshesTokenAndOpensHome() throws Exception {
        storedSession();
        String token = prefs().getString("access_token_key");
        Activity splash = launch(splashIntent());
        assertEquals(HomeActivity.class, waitForNext(splash).getClass());
        assertNotEquals(token, prefs().getString("access_token_key"));
        assertEquals(200, call("GET", "operators/actions/me", prefs().getString("access_token_key"), null));
    }

    // Offline: the retry message; its action retries once the network is back.
    @Test
    public void startOfflineShowsRetryMessage() throws Exception {
        storedSession();
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Activity splash = launch(splashIntent());
        assertTrue(texts(splash).contains(splash.getString(R.string.no_internet_connection)));
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        tap(splash.findViewById(R.id.snackbar_action));
        assertEquals(HomeActivity.class, waitForNext(splash).getClass());
    }

    // Email and password; the token and the user are stored and Home opens.
    @Test
    public void logInStoresSessionAndOpensHome() throws Exception {
        Activity home = signIn();
        assertEquals(HomeActivity.class, home.getClass());
        assertTrue(prefs().getString("access_token_key").startsWith("Bearer"));
        assertTrue(prefs().getString("user").contains(EMAIL));
        assertEquals(200, call("GET", "operators/actions/me", prefs().getString("access_token_key"), null));
    }

    // From the app's start: signing in opens one Home (Login's own extras are no push); a return to Home with
    // a request type, as Pickup, Consolidation and Approve-form details and a push send, still selects that tab.
    @Test
    public void signInFromStartOpensOneHome() throws Exception {
        Activity login = waitForNext(launch(splashIntent()));
        ((EditText) login.findViewById(R.id.edit_text_email)).setText(EMAIL);
        ((EditText) login.findViewById(R.id.edit_text_password)).setText(PASSWORD);
        tap(login.findViewById(R.id.button_login));
        Activity home = waitForNext(login);
        assertEquals(HomeActivity.class, home.getClass());
        assertNoHomeStarted(home);
        Activity back = launch(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("request_type", "Pickup"));
        assertNoHomeStarted(back);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Screens.await(() -> {
            TabLayout tabs = back.findViewById(R.id.customer_requests_tab_layout);
            return tabs != null && tabs.getSelectedTabPosition() == 5;
        });
    }

    // Wrong password: the backend refuses it (code 34) and the screen says so.
    @Test
    public void wrongPasswordShowsIncorrectCredentials() throws Exception {
        Activity login = fillLogin(EMAIL, "wrong-password");
        tap(login.findViewById(R.id.button_login));
        assertEquals(login.getString(R.string.incorrect_credentials), dialogMessage(login));
        assertEquals("", prefs().getString("access_token_key"));
    }

    // The screen's own check: the login button waits for a valid email and a password.
    @Test
    public void loginButtonNeedsValidEmailAndPassword() throws Exception {
        Activity login = fillLogin(EMAIL, "");
        assertFalse(login.findViewById(R.id.button_login).isEnabled());
        login = fillLogin("admin@mainstreet", PASSWORD);
        assertFalse(login.findViewById(R.id.button_login).isEnabled());
        login = fillLogin(EMAIL, PASSWORD);
        assertTrue(login.findViewById(R.id.button_login).isEnabled());
    }

    // Turn biometric login on, log out (drawer of a Kotlin screen), log in with the device's biometrics.
    @Test
    public void biometricLoginUsesStoredCredentials() throws Exception {
        Activity security = enableBiometrics();
        tap(security.findViewById(R.id.logout));
        Activity login = waitForNext(security);
        assertEquals(LoginActivity.class, login.getClass());
        tap(login.findViewById(R.id.biometric_auth_icon));
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        Activity home = waitForNext(login);
        assertEquals(HomeActivity.class, home.getClass());
    }

    // Settings > Security verifies the password, stores the encrypted password and the choice; turning it off clears them.
    @Test
    public void securityTogglesBiometricLogin() throws Exception {
        Activity security = enableBiometrics();
        assertEquals(security.getString(R.string.biometric_activated, security.getString(R.string.touch_id)),
                ShadowToast.getTextOfLatestToast());
        assertEquals(PASSWORD, EncryptionUtils.INSTANCE.decrypt(
                Base64.decode(prefs().getString("password_key"), Base64.DEFAULT),
                EncryptionUtils.INSTANCE.generateKey()));
        tap(security.findViewById(R.id.biometric_switch_layout));
        tap(dialog(security).getButton(AlertDialog.BUTTON_POSITIVE));
        assertFalse(prefs().getBoolean("operator_authentication_enabled_key", true));
        assertEquals("", prefs().getString("password_key"));
    }

    // Login > forgot password; the backend takes the request and the screen says so.
    @Test
    public void forgotPasswordRequestIsConfirmed() throws Exception {
        Activity login = launch(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        tap(login.findViewById(R.id.forget_password_button));
        Activity forgot = next(login);
        assertEquals(ForgetPasswordActivity.class, forgot.getClass());
        ((EditText) forgot.findViewById(R.id.edit_text_support_phone)).setText("clerk@mainstreet-mail.test");
        tap(forgot.findViewById(R.id.button_submit));
        assertEquals(forgot.getString(R.string.reset_password_success_message), dialogMessage(forgot));
        // the backend issued the clerk a new reset token in place of the one of the start data
        assertFalse(String.valueOf(backendTable("operators")).contains("clerk-reset-token"));
    }

    // The emailed link opens the reset screen (manifest filter; another web link does not); the new password is set, then Login.
    @Test
    public void resetPasswordFromEmailedLink() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://mainstreet-mail.test/reset-password?resetToken=clerk-reset-token"))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        List<ResolveInfo> handlers = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(link, 0);
        assertEquals(ResetPasswordActivity.class.getName(), handlers.get(0).activityInfo.name);
        assertTrue(RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://news.example.org/today")).addCategory(Intent.CATEGORY_BROWSABLE), 0).isEmpty());
        Activity reset = launch(link.setClassName(RuntimeEnvironment.getApplication(), handlers.get(0).activityInfo.name));
        ((EditText) reset.findViewById(R.id.edit_text_password)).setText("Clerk#2025new");
        ((EditText) reset.findViewById(R.id.edit_text_confirm_password)).setText("Clerk#2025new");
        tap(reset.findViewById(R.id.button_submit));
        assertEquals(reset.getString(R.string.successful_reset_password), dialogMessage(reset));
        tap(dialog(reset).getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(LoginActivity.class, next(reset).getClass());
        assertEquals(200, call("POST", "operators/actions/auth", null,
                "{\"email\":\"clerk@mainstreet-mail.test\",\"password\":\"Clerk#2025new\"}"));
    }

    // Logout from the drawer of a Java screen (Home): the backend ends the session, prefs keep the email.
    @Test
    public void logoutFromHomeDrawer() throws Exception {
        Activity home = signIn();
        String token = prefs().getString("access_token_key");
        tap(home.findViewById(R.id.logout));
        Activity login = waitForNext(home);
        assertEquals(LoginActivity.class, login.getClass());
        assertEquals("", prefs().getString("access_token_key"));
        assertEquals(EMAIL, prefs().getString("email_key"));
        assertEquals(401, call("GET", "operators/actions/me", token, null));
    }

    // An expired token (code 11) is refreshed and the action (logout, on a Kotlin screen) replayed.
    @Test
    public void expiredTokenIsRefreshedAndActionReplayed() throws Exception {
        Activity security = openSecurity(signIn());
        long ttl = (long) field(StubBackend.class, "TOKEN_TTL_MS", null);
        for (long[] issued : tokens().values()) {
            issued[1] -= ttl + 1000;
        }
        String token = prefs().getString("access_token_key");
        tap(security.findViewById(R.id.logout));
        assertEquals(LoginActivity.class, waitForNext(security).getClass());
        // the expired token was swapped for a new one, which the replayed logout ended
        assertEquals(401, call("POST", "operators/actions/refresh", token, null));
        assertTrue(tokens().isEmpty());
    }

    // An invalid token (code 12) logs out to Login.
    @Test
    public void invalidTokenLogsOut() throws Exception {
        Activity home = signIn();
        tokens().clear();
        tap(home.findViewById(R.id.logout));
        Activity login = waitForNext(home);
        assertEquals(LoginActivity.class, login.getClass());
        assertEquals("", prefs().getString("access_token_key"));
    }

    // The backend answers status 3: the server-down screen shows its message; retry recovers.
    @Test
    public void serverDownScreenShowsMessageAndRetries() throws Exception {
        storedSession();
        backend.downMessage = "Back at noon";
        Activity splash = launch(splashIntent());
        Activity down = waitForNext(splash);
        assertEquals(ServerDownActivity.class, down.getClass());
        assertTrue(texts(down).contains("Back at noon"));
        backend.downMessage = null;
        tap(down.findViewById(R.id.try_again_button));
        assertEquals(LoginActivity.class, waitForNext(down).getClass());
    }

    // On the server-down screen, a check that fails for another reason (the session has ended) lets the user try again.
    @Test
    public void serverDownTryAgainAfterFailedCheck() throws Exception {
        storedSession();
        backend.downMessage = "Back at noon";
        Activity down = waitForNext(launch(splashIntent()));
        backend.downMessage = null;
        tokens().clear();
        tap(down.findViewById(R.id.try_again_button));
        waitFor(() -> down.findViewById(R.id.try_again_button).isEnabled());
        assertEquals(View.GONE, down.findViewById(R.id.progress_bar).getVisibility());
        assertTrue(texts(down).contains("Back at noon"));
    }

    // The backend answers status 2: the force-update screen; its button opens the store page.
    @Test
    public void forcedUpdateOpensStorePage() throws Exception {
        backend.updateRequired = true;
        Activity login = fillLogin(EMAIL, PASSWORD);
        tap(login.findViewById(R.id.button_login));
        Activity update = waitForNext(login);
        assertEquals(ForceUpdateActivity.class, update.getClass());
        tap(update.findViewById(R.id.update_button));
        Intent store = shadowOf(update).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("com.evribex.operator", store.getData().getQueryParameter("id"));
    }

    // Home asks Play's in-app update service on start; here Play answers that there is no Play Store, so Home stays.
    @Test
    public void homeChecksForFlexibleUpdate() throws Exception {
        Activity home = signIn();
        waitFor(() -> ShadowLog.getLogsForTag("PlayCore").stream().anyMatch(log -> log.msg.contains("onError(-9)")));
        Screens.idle();
        assertFalse(home.isFinishing());
        assertEquals(null, shadowOf(home).getNextStartedActivity());
    }

    // Home registers the device's push token with the backend and stores the device id.
    @Test
    public void homeRegistersDeviceForPush() throws Exception {
        signIn();
        waitFor(() -> prefs().getInt("device_id") != -1);
        assertEquals("stand-in-fcm-token", prefs().getString("firebase_token"));
        String devices = String.valueOf(backendTable("devices"));
        assertTrue(devices, devices.contains("stand-in-fcm-token"));
        assertTrue(devices, devices.contains("\"id\":" + prefs().getInt("device_id")));
    }

    // A push payload given to Splash opens the screen it names (a pickup request).
    @Test
    public void pushPayloadOpensPickupRequest() throws Exception {
        storedSession();
        Intent push = splashIntent().putExtra("operation_id", "32").putExtra("pickup_id", "1").putExtra("account_ids", "3");
        Activity splash = launch(push);
        Intent[] started = new Intent[1];
        // system requests that Home may still send (no component: e.g. a permission prompt) are passed over
        waitFor(() -> (started[0] = shadowOf(splash).getNextStartedActivity()) != null && started[0].getComponent() != null);
        assertEquals(PickupRequestsDetailActivity.class.getName(), started[0].getComponent().getClassName());
        assertEquals(1, started[0].getIntExtra("pickup_request_id_key", 0));
    }

    // The rule a push's routing rests on: a single mail operation opens its request, several open Home on that request type.
    @Test
    public void notificationIntentRouting() throws Exception {
        signIn();
        Map<String, String> one = Map.of("operation_id", "8", "mail_operations_ids", "5", "account_ids", "1");
        Intent single = Utils.getNotificationIntent(RuntimeEnvironment.getApplication(), one);
        assertEquals(CompleteRequestActivity.class.getName(), single.getComponent().getClassName());
        assertEquals("Scan", single.getStringExtra("request_type"));
        assertEquals(5, single.getIntExtra("mail_id_key", 0));
        Map<String, String> many = Map.of("operation_id", "10", "mail_operations_ids", "5,6", "account_ids", "1");
        Intent several = Utils.getNotificationIntent(RuntimeEnvironment.getApplication(), many);
        assertEquals(HomeActivity.class.getName(), several.getComponent().getClassName());
        assertEquals("Recycle", several.getStringExtra("request_type"));
    }

    // The rule biometric login rests on: what EncryptionUtils encrypts, it decrypts with the same key.
    @Test
    public void encryptionRoundTrip() throws Exception {
        byte[] sealed = EncryptionUtils.INSTANCE.encrypt(PASSWORD, EncryptionUtils.INSTANCE.generateKey());
        assertNotEquals(PASSWORD, new String(sealed, StandardCharsets.UTF_8));
        assertEquals(PASSWORD, EncryptionUtils.INSTANCE.decrypt(sealed, EncryptionUtils.INSTANCE.generateKey()));
    }

    // ---- shared steps ----

    private static SharedPrefManager prefs() {
        return SharedPrefManager.instance;
    }

    private static Intent splashIntent() {
        return new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class);
    }

    private static Activity fillLogin(String email, String password) throws Exception {
        Activity login = launch(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        ((EditText) login.findViewById(R.id.edit_text_email)).setText(email);
        ((EditText) login.findViewById(R.id.edit_text_password)).setText(password);
        return login;
    }

    /** Waits until the screen starts another one, and launches it (logout starts Login twice: the later start is dropped). */
    private static Activity waitForNext(Activity from) throws Exception {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        while (shadowOf(from).getNextStartedActivity() != null) {
            // the same screen again
        }
        return launch(started[0]);
    }

    /** The app's dialog (not its progress dialog) the screen shows, once it shows (a screen of an earlier test may still show one). */
    private static AlertDialog dialog(Activity screen) throws Exception {
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && ownerOf(ShadowDialog.getLatestDialog().getContext()) == screen);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static Context ownerOf(Context context) {
        return context instanceof Activity || !(context instanceof ContextWrapper) ? context : ownerOf(((ContextWrapper) context).getBaseContext());
    }

    private static String dialogMessage(Activity screen) throws Exception {
        return ((TextView) dialog(screen).findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Signs the admin in (Screens.signIn); the first-login video guide Home opens is left unopened. The system's
     * connectivity broadcast tells Home's presenter it is online (a device posts the sticky one to a new receiver;
     * Robolectric hands it over inside registerReceiver, before the presenter listens).
     */
    private static Activity signIn() throws Exception {
        Activity home = Screens.signIn();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Screens.idle();
        while (shadowOf(home).getNextStartedActivity() != null) {
            // consumed
        }
        return home;
    }

    /**
     * A stored session as a new start of the app finds it: signed in on Login, with no Home left running (its calls
     * with the old token, or its reload when the network comes back, would race with Splash's token refresh).
     */
    private static void storedSession() throws Exception {
        Activity login = fillLogin(EMAIL, PASSWORD);
        tap(login.findViewById(R.id.button_login));
        waitFor(() -> shadowOf(login).getNextStartedActivity() != null);
    }

    private static void assertNoHomeStarted(Activity screen) {
        for (Intent started; (started = shadowOf(screen).getNextStartedActivity()) != null; ) {
            assertNotEquals(HomeActivity.class.getName(), started.getComponent() == null ? null : started.getComponent().getClassName());
        }
    }

    /** Drawer of the screen: taps an item of a group (e.g. Settings > Security). */
    private static void openDrawerItem(Activity screen, String group, String item) {
        ExpandableListView list = screen.findViewById(R.id.expandable_list);
        NavigationDrawerExpandableListAdapter adapter = (NavigationDrawerExpandableListAdapter) list.getExpandableListAdapter();
        int g = adapter.findGroupPosition(group);
        int c = adapter.getChildMap().get(adapter.getGroup(g)).indexOf(item);
        list.expandGroup(g);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(g, c)), 0);
        Screens.idle();
    }

    private static Activity openSecurity(Activity home) throws Exception {
        openDrawerItem(home, home.getString(R.string.settings), "Security");
        Activity security = next(home);
        assertEquals(NavHostActivity.class, security.getClass());
        return security;
    }

    /** Signs in, opens Settings > Security on a device with a biometric enrolled, and turns biometric login on. */
    private static Activity enableBiometrics() throws Exception {
        BiometricManager biometrics = RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class);
        ShadowBiometricManager device = Shadow.extract(biometrics);
        device.setCanAuthenticate(true);
        Activity security = openSecurity(signIn());
        tap(security.findViewById(R.id.biometric_switch_layout));
        AlertDialog dialog = dialog(security);
        ((EditText) dialog.findViewById(R.id.password_field)).setText(PASSWORD);
        tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        waitFor(() -> prefs().getBoolean("operator_authentication_enabled_key", false));
        return security;
    }

    /** The HTTP status the stub backend answers to a call. */
    private static int call(String method, String path, String auth, String json) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(StubBackend.shared().baseUrl() + path).openConnection();
        connection.setRequestMethod(method);
        if (auth != null) {
            connection.setRequestProperty("Authorization", auth);
        }
        if (json != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        return connection.getResponseCode();
    }

    @SuppressWarnings("unchecked")
    private Map<String, long[]> tokens() throws Exception {
        return (Map<String, long[]>) field(StubBackend.class, "tokens", backend);
    }

    private Object backendTable(String table) throws Exception {
        Object db = field(StubBackend.class, "db", backend);
        java.lang.reflect.Method all = db.getClass().getDeclaredMethod("all", String.class);
        all.setAccessible(true);
        return all.invoke(db, table);
    }

    private static Object field(Class<?> type, String name, Object owner) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

}
