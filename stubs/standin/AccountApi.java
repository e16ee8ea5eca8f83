/* Stand-in backend (see StandInServer): the endpoints of the app's account screens. */
package standin;

import static standin.StandInServer.map;

import java.util.Random;

final class AccountApi {
    private static final Random random = new Random();

    private AccountApi() {
    }

    static void register(StandInServer server) {
        // login: mobile and password (LoginRequest)
        server.on("/api/login", call -> {
            StandInServer.User u = server.users.get(call.param("mobile"));
            if (u == null || !u.password.equals(call.param("password"))) {
                return map("success", "0", "msg", "Invalid mobile number or password");
            }
            return account(u, "Login successful");
        });
        // login: username (UsernameRequest sends no password)
        server.on("/api/login_username.php", call -> {
            for (StandInServer.User u : server.users.values()) {
                if (u.username.equals(call.param("username"))) {
                    return account(u, "Login successful");
                }
            }
            return map("success", "0", "msg", "Invalid username");
        });
        // BetUtils.REGISTER (signup): a new account; its number is verified by OTP next
        server.on("/api/register", call -> {
            if (server.users.containsKey(call.param("mobile"))) {
                return map("success", "0", "msg", "Mobile number already registered");
            }
            server.addUser(call.param("mobile"), call.param("name"), call.param("password"));
            return map("success", "1", "msg", "Registered, verify your mobile number");
        });
        // BetUtils.SEND_OTP (OTPVerification): a new OTP for the number, kept in the user's state
        server.on("/api/sendOTP", call -> {
            StandInServer.User u = server.users.get(call.param("mobile"));
            if (u == null) {
                return map("success", "0", "msg", "Mobile number not registered");
            }
            u.otp = newOtp(u.mobile);
            return map("success", "1", "msg", "OTP sent to " + u.mobile);
        });
        // verifyOTP (OtpRequest): the right OTP signs the account in
        server.on("/api/verifyOTP", call -> {
            StandInServer.User u = server.users.get(call.param("mobile"));
            if (u == null || u.otp == null || !u.otp.equals(call.param("otp"))) {
                return map("success", "0", "msg", "Invalid OTP");
            }
            u.otp = null;
            return account(u, "Mobile number verified");
        });
        // BetUtils.RECOVER_ACCOUNT (ReoverAccount): the app checks the OTP itself, so the reply carries it
        server.on("/api/recover_account", call -> {
            StandInServer.User u = server.users.get(call.param("mobile"));
            if (u == null) {
                return map("success", "0", "msg", "No account with this mobile number");
            }
            u.otp = newOtp(u.mobile);
            return map("success", "1", "msg", "OTP sent to " + u.mobile, "otp", u.otp,
                    "mobile", u.mobile, "name", u.name, "session", u.session);
        });
    }

    /** The keys LoginSuccessListener.signIn stores. */
    private static Object account(StandInServer.User u, String msg) {
        return map("success", "1", "msg", msg, "mobile", u.mobile, "name", u.name, "session", u.session,
                "wallet", String.valueOf(u.wallet), "min_bet", String.valueOf(BetApi.minBet), "is_admin", ChatApi.admins.contains(u.mobile) ? 1 : 0);
    }

    /** A new OTP, "sent" by printing it on the console: the stand-in stands in for the SMS service too. */
    private static String newOtp(String mobile) {
        String otp = String.format("%04d", random.nextInt(10000));
        System.out.println("SMS to " + mobile + ": " + otp);
        return otp;
    }
}
