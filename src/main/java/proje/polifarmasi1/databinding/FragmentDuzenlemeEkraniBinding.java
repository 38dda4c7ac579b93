/*
 * Gives typed access to the fragment_duzenleme_ekrani layout: a ScrollView root containing a
 * button, a progress bar, a RecyclerView and a SearchView. The inflate methods create that tree
 * and hand it to bind, which checks four child ids in turn and throws for the first one missing.
 * The root ScrollView is exposed twice, through getRoot and through the loadingBar field.
 */
package proje.polifarmasi1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import proje.polifarmasi1.R;

public final class FragmentDuzenlemeEkraniBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button ilacekleBtn;

  /**
   * Not looked up by id: bind assigns the root view here, so changes made through this field, such
   * as visibility, apply to the whole layout.
   */
  @NonNull
  public final ScrollView loadingBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recycleList;

  @NonNull
  public final SearchView recycleSearch;

  private FragmentDuzenlemeEkraniBinding(@NonNull ScrollView rootView,
      @NonNull Button ilacekleBtn, @NonNull ScrollView loadingBar, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recycleList, @NonNull SearchView recycleSearch) {
    this.rootView = rootView;
    this.ilacekleBtn = ilacekleBtn;
    this.loadingBar = loadingBar;
    this.progressBar = progressBar;
    this.recycleList = recycleList;
    this.recycleSearch = recycleSearch;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDuzenlemeEkraniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDuzenlemeEkraniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_duzenleme_ekrani, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDuzenlemeEkraniBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.ilacekleBtn;
      Button ilacekleBtn = ViewBindings.findChildViewById(rootView, id);
      if (ilacekleBtn == null) {
        break missingId;
      }

      // No lookup or null check is needed because the root is already in hand. A root that is not
      // a ScrollView fails this cast with ClassCastException before the remaining ids are
      // searched.
      ScrollView loadingBar = (ScrollView) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycleList;
      RecyclerView recycleList = ViewBindings.findChildViewById(rootView, id);
      if (recycleList == null) {
        break missingId;
      }

      id = R.id.recycleSearch;
      SearchView recycleSearch = ViewBindings.findChildViewById(rootView, id);
      if (recycleSearch == null) {
        break missingId;
      }

      // Reaching this line means all four lookups succeeded, so every field passed to the
      // constructor is non-null, as its annotation states.
      return new FragmentDuzenlemeEkraniBinding((ScrollView) rootView, ilacekleBtn, loadingBar,
          progressBar, recycleList, recycleSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
