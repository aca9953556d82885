/*
 * Immutable value for a link inside a dialog: the displayed text, a page title and a URL, all kept
 * exactly as passed to the constructor and gathered through ImDialogRequest.Builder.addLink.
 */
package com.wellaria.zenverex.im.proxy.dialog;

import androidx.annotation.NonNull;

public class ImDialogLink {
  @NonNull
  private final String displayText;
  @NonNull
  private final String pageTitle;
  @NonNull
  private final String url;

  public ImDialogLink(@NonNull String displayText, @NonNull String pageTitle, @NonNull String url) {
    this.displayText = displayText;
    this.pageTitle = pageTitle;
    this.url = url;
  }

  @NonNull
  public String getDisplayText() {
    return displayText;
  }

  @NonNull
  public String getPageTitle() {
    return pageTitle;
  }

  @NonNull
  public String getUrl() {
    return url;
  }
}
