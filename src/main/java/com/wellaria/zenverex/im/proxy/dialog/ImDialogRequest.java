/*
 * Immutable description of a dialog: title, message, cancelability, links, optional negative and
 * positive ImDialogAction, and a dismiss callback. It can only be made through Builder, which
 * starts with an empty title and message, cancelable set to true and no links, and whose setters
 * chain before build copies the state into a new request. The link list is copied at build time,
 * so later addLink calls on the same builder don't change requests already built, and one builder
 * can produce several requests.
 */
package com.wellaria.zenverex.im.proxy.dialog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ImDialogRequest {
  @NonNull
  private final String title;
  @NonNull
  private final String message;
  private final boolean cancelable;
  @NonNull
  private final List<ImDialogLink> links;
  @Nullable
  private final ImDialogAction negativeAction;
  @Nullable
  private final ImDialogAction positiveAction;
  @Nullable
  private final Runnable onDismiss;

  /**
   * Private, so Builder.build is the only way to create a request.
   */
  private ImDialogRequest(@NonNull Builder builder) {
      AppMethodBeat.i(1193158817);
    title = builder.title;
    message = builder.message;
    cancelable = builder.cancelable;
    // Copying and then wrapping makes getLinks return a read-only list detached from the builder;
    // add or remove on it throws UnsupportedOperationException.
    links = Collections.unmodifiableList(new ArrayList<>(builder.links));
    negativeAction = builder.negativeAction;
    positiveAction = builder.positiveAction;
    onDismiss = builder.onDismiss;
      AppMethodBeat.o(1193158817);
  }

  @NonNull
  public List<ImDialogLink> getLinks() {
    return links;
  }

  @NonNull
  public String getMessage() {
    return message;
  }

  @Nullable
  public ImDialogAction getNegativeAction() {
    return negativeAction;
  }

  @Nullable
  public Runnable getOnDismiss() {
    return onDismiss;
  }

  @Nullable
  public ImDialogAction getPositiveAction() {
    return positiveAction;
  }

  @NonNull
  public String getTitle() {
    return title;
  }

  public boolean isCancelable() {
    return cancelable;
  }

  public static class Builder {
    private final List<ImDialogLink> links;
    private String title;
    private String message;
    private boolean cancelable;
    private ImDialogAction negativeAction;
    private ImDialogAction positiveAction;
    private Runnable onDismiss;

    public Builder() {
        AppMethodBeat.i(874865724);
      // Empty strings instead of null keep the @NonNull getters true when a setter is never
      // called; a dialog stays cancelable unless setCancelable(false) is called.
      title = "";
      message = "";
      cancelable = true;
      links = new ArrayList<>();
        AppMethodBeat.o(874865724);
    }

    /**
     * Links keep insertion order, and duplicates are not filtered.
     */
    public Builder addLink(@NonNull ImDialogLink link) {
        AppMethodBeat.i(615123458);
      links.add(link);
        AppMethodBeat.o(615123458);
      return this;
    }

    /**
     * May be called more than once; each call yields a separate request from the builder's current
     * state.
     */
    public ImDialogRequest build() {
        AppMethodBeat.i(4592333);
      ImDialogRequest request = new ImDialogRequest(this);
        AppMethodBeat.o(4592333);
      return request;
    }

    public Builder setCancelable(boolean cancelable) {
      this.cancelable = cancelable;
      return this;
    }

    public Builder setMessage(@NonNull String message) {
      this.message = message;
      return this;
    }

    /**
     * Passing null clears an action set earlier.
     */
    public Builder setNegativeAction(@Nullable ImDialogAction negativeAction) {
      this.negativeAction = negativeAction;
      return this;
    }

    public Builder setOnDismiss(@Nullable Runnable onDismiss) {
      this.onDismiss = onDismiss;
      return this;
    }

    public Builder setPositiveAction(@Nullable ImDialogAction positiveAction) {
      this.positiveAction = positiveAction;
      return this;
    }

    public Builder setTitle(@NonNull String title) {
      this.title = title;
      return this;
    }
  }
}
