/*
 * Starts an invite by sharing the store link with this install's referral code appended. The code
 * is read from the private "referral" preferences, or made as a random UUID and saved there on
 * first use, so every later invite carries the same code.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

import bitpit.launcher.R;

/**
 * Invites share the store link carrying this install's referral code (made once, then kept).
 */
public final class ReferralStateImpl implements ReferralState {
    public final Context context;
    public final RemoteConfigStore config;

    public ReferralStateImpl(Context context, RemoteConfigStore config) {
        this.context = context;
        this.config = config;
    }

    @Override
    public void startInvite() {
        SharedPreferences prefs = context.getSharedPreferences("referral", Context.MODE_PRIVATE);
        String code = prefs.getString("code", null);
        if (code == null) {
            code = UUID.randomUUID().toString();
            // apply writes to disk in the background, but the shared preferences object holds the
            // new value at once, so a second invite in this process reuses the code.
            prefs.edit().putString("code", code).apply();
        }
        String link = context.getString(R.string.store_page_url, context.getPackageName()) + "&referrer=" + code;
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link);
        context.startActivity(Intent.createChooser(send, context.getString(R.string.invite_a_friend)));
    }
}
