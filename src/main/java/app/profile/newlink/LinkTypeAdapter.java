/*
 * Shows SocialLinkEntity.LinkType values in a RecyclerView as icons and reports taps through
 * OnLinkTypeClickListener. As a ListAdapter it diffs each submitted list against the old one with
 * DIFF_CALLBACK and animates only what changed. Each view holder inflates link_type_view once,
 * sets the item's background resource and loads its icon through Coil's shared image loader. Its
 * click listener looks up the item when the tap happens, so one holder serves whatever item it
 * shows at that moment.
 */
package app.profile.newlink;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.data.model.SocialLinkEntity;
import app.core.databinding.LinkTypeViewBinding;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import com.tapdllc.tapd.android.R;

import kotlin.jvm.internal.Intrinsics;

public final class LinkTypeAdapter extends ListAdapter<SocialLinkEntity.LinkType, LinkTypeAdapter.LinkTypeViewHolder> {

  /**
   * Receives the tapped link type; it is called from a view click, so it runs on the main thread.
   */
  public interface OnLinkTypeClickListener {

    void onItemClick(SocialLinkEntity.LinkType item);
  }

  /**
   * Receives every tap from every holder of this adapter; a null listener is rejected when the
   * adapter is built.
   */
  public final LinkTypeAdapter.OnLinkTypeClickListener listener;

  public LinkTypeAdapter(LinkTypeAdapter.OnLinkTypeClickListener listener) {
    super(DIFF_CALLBACK);
    Intrinsics.checkNotNullParameter(listener, "listener");
    this.listener = listener;
  }

  /**
   * Both checks use equals, so a type whose content changes is not seen as the same item and is
   * removed and reinserted, not updated in place.
   */
  public static final DiffUtil.ItemCallback<SocialLinkEntity.LinkType> DIFF_CALLBACK = new DiffUtil.ItemCallback<SocialLinkEntity.LinkType>() {
    @Override
    public boolean areContentsTheSame(SocialLinkEntity.LinkType oldItem, SocialLinkEntity.LinkType newItem) {
      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(SocialLinkEntity.LinkType oldItem, SocialLinkEntity.LinkType newItem) {
      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      return Intrinsics.areEqual(oldItem, newItem);
    }
  };

  @Override
  public LinkTypeAdapter.LinkTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    // Passes the parent so its layout params apply, but false keeps the view detached, because
    // RecyclerView attaches holder views itself.
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.link_type_view, parent, false);
    LinkTypeViewBinding binding = LinkTypeViewBinding.bind(view);
    Intrinsics.checkNotNullExpressionValue(binding, "LinkTypeViewBinding.infl\u2026.context), parent, false)");
    return new LinkTypeViewHolder(binding);
  }

  @Override
  public void onBindViewHolder(LinkTypeAdapter.LinkTypeViewHolder holder, int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    // Reads the list the ListAdapter currently holds at this position.
    SocialLinkEntity.LinkType item = getItem(position);
    Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
    holder.bind(item);
  }

  public final class LinkTypeViewHolder extends RecyclerView.ViewHolder {

    public final LinkTypeViewBinding binding;

    public LinkTypeViewHolder(LinkTypeViewBinding binding) {
      super(binding.getRoot());
      Intrinsics.checkNotNullParameter(binding, "binding");
      this.binding = binding;
      // One listener is set when the holder is created and then serves every item the holder is
      // later bound to.
      this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
          // NO_POSITION (-1) appears while a holder is being removed or before layout catches up
          // with a data change; taps at that time are ignored so getItem never gets -1.
          if (getAdapterPosition() != RecyclerView.NO_POSITION) {
            LinkTypeAdapter.OnLinkTypeClickListener clickListener;
            LinkTypeAdapter adapter = LinkTypeAdapter.this;
            clickListener = adapter.listener;
            // The position is read again at click time, not saved during bind, so a list that
            // shifted after binding still gives the item now shown.
            int position = getAdapterPosition();
            SocialLinkEntity.LinkType linkType = adapter.getItem(position);
            Intrinsics.checkNotNullExpressionValue(linkType, "getItem(adapterPosition)");
            clickListener.onItemClick(linkType);
          }
        }
      });
    }

    /**
     * The background is set at once; the icon loads asynchronously, so it can appear after the
     * holder is already on screen.
     */
    void bind(SocialLinkEntity.LinkType item) {
      Intrinsics.checkNotNullParameter(item, "item");
      binding.imgIcon.setBackgroundResource(item.backgroundRes);
      Context context = binding.imgIcon.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "context");
      ImageLoader imageLoader = Coil.imageLoader(context);
      // The icon is a boxed drawable resource id, which Coil accepts as request data.
      Integer iconRes = item.iconRes;
      ImageView imageView = binding.imgIcon;
      Intrinsics.checkNotNullExpressionValue(imageView, "binding.imgIcon");
      Context requestContext = imageView.getContext();
      Intrinsics.checkNotNullExpressionValue(requestContext, "context");
      // target(imageView) lets Coil write the result into the view and cancel an earlier request
      // for the same view when the holder is bound again.
      ImageRequest request = new ImageRequest.Builder(requestContext).data(iconRes).target(imageView).build();
      imageLoader.enqueue(request);
    }
  }
}
