/*
 * Binds the local-pickup customer card layout, a CardView holding a show-more container and three
 * texts for customer, items and mailbox number. Instances come only from bind, which both inflate
 * overloads call after inflating. bind checks four child ids in a fixed order and throws on the
 * first one that is absent, so a returned binding always has all four fields set.
 */
package com.evribex.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evribex.operator.R;

/**
 * Every public field refers to a child of rootView, so they share the root's lifetime and stay
 * valid while that view is in use.
 */
public final class ListItemLocalPickupCustomerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout layoutShowMore;

  @NonNull
  public final TextView textViewCustomer;

  @NonNull
  public final TextView textViewItems;

  @NonNull
  public final TextView textViewMailboxNumber;

  private ListItemLocalPickupCustomerBinding(@NonNull CardView rootView,
      @NonNull LinearLayout layoutShowMore, @NonNull TextView textViewCustomer,
      @NonNull TextView textViewItems, @NonNull TextView textViewMailboxNumber) {
    this.rootView = rootView;
    this.layoutShowMore = layoutShowMore;
    this.textViewCustomer = textViewCustomer;
    this.textViewItems = textViewItems;
    this.textViewMailboxNumber = textViewMailboxNumber;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLocalPickupCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLocalPickupCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches at this step; attachToParent is honoured by the addView that
    // follows, which requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_local_pickup_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLocalPickupCustomerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order layout_show_more, text_view_customer, text_view_items,
    // text_view_mailbox_number, and each one reassigns id first. The exception therefore names the
    // earliest missing view in this order.
    missingId: {
      id = R.id.layout_show_more;
      LinearLayout layoutShowMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutShowMore == null) {
        break missingId;
      }

      id = R.id.text_view_customer;
      TextView textViewCustomer = ViewBindings.findChildViewById(rootView, id);
      if (textViewCustomer == null) {
        break missingId;
      }

      id = R.id.text_view_items;
      TextView textViewItems = ViewBindings.findChildViewById(rootView, id);
      if (textViewItems == null) {
        break missingId;
      }

      id = R.id.text_view_mailbox_number;
      TextView textViewMailboxNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewMailboxNumber == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a CardView.
      return new ListItemLocalPickupCustomerBinding((CardView) rootView, layoutShowMore,
          textViewCustomer, textViewItems, textViewMailboxNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
