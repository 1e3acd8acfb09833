// Stand-in for Firebase Dynamic Links (a link service, not rebuilt): no short link is resolved by a
// server; a long dynamic link carries its deep link in the "link" query parameter, which is read
// from the intent's data. An intent without one has no dynamic link (null).
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseDynamicLinks {
  private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

  private FirebaseDynamicLinks() {}

  public static FirebaseDynamicLinks getInstance() {
    return INSTANCE;
  }

  public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
    Uri data = intent == null ? null : intent.getData();
    // Short links give null here; the real service resolves them remotely.
    String link = data == null || data.isOpaque() ? null : data.getQueryParameter("link");
    return Tasks.forResult(link == null ? null : new PendingDynamicLinkData(Uri.parse(link)));
  }
}
