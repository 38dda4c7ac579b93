/*
 * Binds the fragment_hakkimizda layout, a ScrollView root with four ImageViews identified by
 * facebook_id, instagram_id, twitter_id and youtube_id, into an object exposing each as a field.
 * inflate creates the view tree and routes it through bind. bind resolves the four ids in that
 * order and throws a NullPointerException naming the first one it cannot find.
 */
package proje.polifarmasi1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import proje.polifarmasi1.R;

public final class FragmentHakkimizdaBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Each field name removes the underscore from its id and capitalises the next letter, so
   * facebookId maps to R.id.facebook_id. The mapping is fixed by bind, not by the field name.
   */
  @NonNull
  public final ImageView facebookId;

  @NonNull
  public final ImageView instagramId;

  @NonNull
  public final ImageView twitterId;

  @NonNull
  public final ImageView youtubeId;

  private FragmentHakkimizdaBinding(@NonNull ScrollView rootView, @NonNull ImageView facebookId,
      @NonNull ImageView instagramId, @NonNull ImageView twitterId, @NonNull ImageView youtubeId) {
    this.rootView = rootView;
    this.facebookId = facebookId;
    this.instagramId = instagramId;
    this.twitterId = twitterId;
    this.youtubeId = youtubeId;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHakkimizdaBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false). The returned root has no parent, so the caller
    // is responsible for placing getRoot in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHakkimizdaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_hakkimizda, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHakkimizdaBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.facebook_id;
      ImageView facebookId = ViewBindings.findChildViewById(rootView, id);
      if (facebookId == null) {
        break missingId;
      }

      id = R.id.instagram_id;
      ImageView instagramId = ViewBindings.findChildViewById(rootView, id);
      if (instagramId == null) {
        break missingId;
      }

      id = R.id.twitter_id;
      ImageView twitterId = ViewBindings.findChildViewById(rootView, id);
      if (twitterId == null) {
        break missingId;
      }

      id = R.id.youtube_id;
      ImageView youtubeId = ViewBindings.findChildViewById(rootView, id);
      if (youtubeId == null) {
        break missingId;
      }

      // Reaching this line means all four ImageViews were found under rootView. The cast to
      // ScrollView throws ClassCastException if the root is some other view type.
      return new FragmentHakkimizdaBinding((ScrollView) rootView, facebookId, instagramId,
          twitterId, youtubeId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
