/*
 * Lists profile social links, telling entries apart by socialId, and shows each one in one of two
 * layouts. Entries flagged isEmpty get a placeholder row where a username can be typed; all others
 * get a full row with a title, an icon and action buttons. Each click or editor action looks up
 * the holder's current adapter position, reads the entity there and hands its socialId to the
 * optional listeners. The listeners and hideActions are fixed at construction and read by each
 * holder as it is created. Icons load asynchronously through Coil's shared image loader.
 */
package app.profile;

import android.content.Context;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import app.data.model.SocialLinkEntity;
import app.core.databinding.SocialLinkEmptyViewBinding;
import app.core.databinding.SocialLinkViewBinding;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import com.google.android.material.button.MaterialButton;
import com.tapdllc.tapd.android.R;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import kotlin.text.StringsKt;

/**
 * Lists the social links of a profile.
 * <ul>
 * <li>A {@link app.data.model.SocialLinkEntity.LinkType.Website website} link with a
 * non-empty URL loads its icon from that URL; every other link shows the icon of its type.</li>
 * </ul>
 */
public final class SocialLinkAdapter
  extends ListAdapter<SocialLinkEntity, RecyclerView.ViewHolder> {


    // region public types

    public interface SocialLinkListener {

        /**
         * Receives the socialId of a full row whose auto-redirect button was tapped.
         */
        void onAutoRedirect(@NonNull String id);

        /**
         * Called from both row types when their more button is tapped.
         */
        void onMoreClick(@NonNull String id);

        /**
         * Called only from placeholder rows when the keyboard's Done action fires; the username is
         * the field's raw text and may be empty.
         */
        void onUsernameChanged(@NonNull String id, @NonNull String username);

    }


    /**
     * Receives a full row's socialId when its card is tapped.
     */
    public interface ItemClickListener {
        void onItemClick(@NonNull String id);
    }

    // endregion


    // region view-types

    private static final int TYPE_ID_SOCIAL = 100;
    /**
     * Only the difference between the two keys matters, since getItemViewType returns them and
     * onCreateViewHolder switches on them.
     */
    private static final int TYPE_ID_EMPTY  = 200;

    // endregion


    public static final DiffUtil.ItemCallback<SocialLinkEntity> DIFF_CALLBACK =
            new DiffUtil.ItemCallback<SocialLinkEntity>() {

                // areContentsTheSame treats two entries as equal only when the whole entity is equal,
                // while areItemsTheSame matches them by socialId alone. So an entry whose other fields
                // change still matches under areItemsTheSame but not under areContentsTheSame.
                @Override
                public boolean areContentsTheSame(SocialLinkEntity oldItem, SocialLinkEntity newItem) {
                    return Objects.equals(oldItem, newItem);
                }

                @Override
                public boolean areItemsTheSame(SocialLinkEntity oldItem, SocialLinkEntity newItem) {
                    // Objects.equals is null-safe, so two entries with null socialId count as the
                    // same item.
                    return Objects.equals(oldItem.socialId, newItem.socialId);
                }

            };


    /**
     * Checked before each callback, so a null listener makes the buttons and the Done action do
     * nothing.
     */
    @Nullable
    public final SocialLinkListener listener;

    /**
     * Read once per full-row holder at creation to hide both action buttons.
     */
    public final boolean hideActions;

    /**
     * Not null-checked on each click; a full row wires its card click only if this was non-null
     * when the holder was built.
     */
    public final ItemClickListener redirectListener;


    /**
     * Each set bit of {@code defaultsMask} replaces the matching argument by its default:
     * bit 1 the listener (null), bit 2 the redirect listener (null), bit 4 hideActions (false).
     */
    public SocialLinkAdapter(@Nullable SocialLinkListener listener, ItemClickListener redirectListener,
                             boolean hideActions, int defaultsMask) {
        super(DIFF_CALLBACK);
        // For example, a mask of 5 (bits 1 and 4) gives a null listener and hideActions false, and
        // keeps the given redirect listener.
        this.listener = (defaultsMask & 1) != 0 ? null : listener;
        this.redirectListener = (defaultsMask & 2) != 0 ? null : redirectListener;
        this.hideActions = (defaultsMask & 4) != 0 ? false : hideActions;
    }

    /**
     * Reads from the adapter's current submitted list, so the position must lie within that list.
     */
    public static final SocialLinkEntity itemAt(SocialLinkAdapter adapter, int position) {
        return adapter.getItem(position);
    }

    // view type of the item at the given position
    @Override
    public int getItemViewType(int position) {
        // An entity with isEmpty true gets 200 and every other one 100; onCreateViewHolder picks
        // the layout from this key.
        return itemAt(this, position).isEmpty ? TYPE_ID_EMPTY : TYPE_ID_SOCIAL;
    }

    // creates the holder for a view type
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Views are inflated with attachToRoot false because RecyclerView attaches item views
        // itself.
        final LayoutInflater ac = LayoutInflater.from(parent.getContext());
        switch (viewType) {

            case TYPE_ID_SOCIAL: {
                final View view = ac.inflate(R.layout.social_link_view, parent, false);
                final SocialLinkViewBinding binding = SocialLinkViewBinding.bind(view);
                holder = new SocialLinkViewHolder(binding);
                break;
            }

            case TYPE_ID_EMPTY: {
                final View view = ac.inflate(R.layout.social_link_empty_view, parent, false);
                final SocialLinkEmptyViewBinding binding = SocialLinkEmptyViewBinding.bind(view);
                holder = new EmptyLinkViewHolder(binding);
                break;
            }

            // Only the two types returned by getItemViewType are ever requested, so any other type
            // fails fast.
            default:
                throw new IllegalStateException("not supported view-type: " + viewType);
        }
        return holder;
    }

    // binds the item at the given position to the holder
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The two instanceof checks exclude each other, so exactly one bind runs for each holder
        // this adapter creates.
        SocialLinkViewHolder socialViewHolder =
          holder instanceof SocialLinkViewHolder ? ((SocialLinkViewHolder) holder) : null;
        if (socialViewHolder != null) {
            final SocialLinkEntity linkEntity = itemAt(this, position);
            socialViewHolder.bind(linkEntity);
        }

        EmptyLinkViewHolder emptyViewHolder =
          holder instanceof EmptyLinkViewHolder ? ((EmptyLinkViewHolder) holder) : null;
        if (emptyViewHolder != null) {
            final SocialLinkEntity linkEntity = itemAt(this, position);
            emptyViewHolder.bind(linkEntity);
        }

    }



    // region ViewHolders

    public final class EmptyLinkViewHolder extends RecyclerView.ViewHolder {
        public final @NonNull SocialLinkEmptyViewBinding binding;

        public EmptyLinkViewHolder(@NonNull SocialLinkEmptyViewBinding binding) {
            // The card root becomes the holder's itemView.
            super(binding.card);
            this.binding = binding;

            binding.btnMore.setOnClickListener(v -> {
                // -1 means the holder has no current adapter position, for example after removal,
                // so there is no entity to read.
                if (getAdapterPosition() == -1)
                    return;
                if (listener != null) {
                    final SocialLinkEntity linkEntity = SocialLinkAdapter.itemAt(SocialLinkAdapter.this, getAdapterPosition());
                    listener.onMoreClick(linkEntity.socialId);
                }
            });

            // Only IME_ACTION_DONE at a valid position is consumed, even without a listener; other
            // actions return false so the field's default handling runs.
            binding.etUsername.setOnEditorActionListener((TextView tv, int actionId, KeyEvent ignore) -> {
                boolean consumed = false;
                if (actionId == EditorInfo.IME_ACTION_DONE && getAdapterPosition() != -1) {
                    if (listener != null) {
                        final SocialLinkEntity linkEntity = SocialLinkAdapter.itemAt(SocialLinkAdapter.this, getAdapterPosition());
                        listener.onUsernameChanged(linkEntity.socialId, tv.getText().toString());
                    }
                    consumed = true;
                }
                return consumed;
            });

        }

        /**
         * Always loads the type's icon resource, with no website URL path, sets the type's hint
         * and clears text left over from the entity the recycled holder showed before.
         */
        void bind(@NonNull SocialLinkEntity entity) {
            final ImageView view = binding.imgIcon;
            final int iconRes = entity.type.iconRes;
            final Context context = view.getContext();
            ImageLoader imageLoader = Coil.imageLoader(context);
            ImageRequest.Builder builder = new ImageRequest.Builder(context);
            builder.data(iconRes);
            builder.target(view);
            imageLoader.enqueue(builder.build());

            binding.etUsername.setHint(entity.type.hintRes);
            Editable text = binding.etUsername.getText();
            // getText may return null, so the clear is guarded.
            if (text != null)
                text.clear();
        }
    }

    public final class SocialLinkViewHolder extends RecyclerView.ViewHolder {

        @NonNull
        public final SocialLinkViewBinding binding;

        public SocialLinkViewHolder(@NonNull SocialLinkViewBinding binding) {
            super(binding.card);
            this.binding = binding;

            binding.btnMore.setOnClickListener(v -> {
                if (getAdapterPosition() == -1)
                    return;
                if (listener != null) {
                    final SocialLinkEntity linkEntity = SocialLinkAdapter.itemAt(SocialLinkAdapter.this, getAdapterPosition());
                    listener.onMoreClick(linkEntity.socialId);
                }
            });
            binding.btnAutoRedirect.setOnClickListener(v -> {
                if (getAdapterPosition() == -1)
                    return;
                if (listener != null) {
                    final SocialLinkEntity linkEntity = SocialLinkAdapter.itemAt(SocialLinkAdapter.this, getAdapterPosition());
                    listener.onAutoRedirect(linkEntity.socialId);
                }
            });

            // When no redirect listener exists, the card gets no click listener at all.
            if (redirectListener != null) {
                binding.card.setOnClickListener(v -> {
                    if (getAdapterPosition() == -1)
                        return;
                    redirectListener.onItemClick(SocialLinkAdapter.itemAt(SocialLinkAdapter.this, getAdapterPosition()).socialId);
                });
            }

            View moreButton = binding.btnMore;
            // Set once here rather than in bind because hideActions cannot change for this
            // adapter.
            moreButton.setVisibility(hideActions ? View.GONE : View.VISIBLE);
            View redirectButton = binding.btnAutoRedirect;
            redirectButton.setVisibility(hideActions ? View.GONE : View.VISIBLE);

        }

        void bind(@NonNull SocialLinkEntity entity) {

            TextView titleLabel = binding.tvTitle;
            // When the username is blank, the URL is shown as the title instead.
            boolean hasUsername = !StringsKt.isBlank(entity.username);
            // isBlank treats whitespace as empty, so a username of "  " shows the URL as the
            // title.
            if (hasUsername) {
                titleLabel.setText(entity.username);
            } else {
                titleLabel.setText(entity.url);
            }

            final SocialLinkEntity.LinkType type = entity.type;

            // Auto-redirect entries tint the button blue and all others dark purple; bind sets the
            // tint every time, so a recycled holder never keeps an old tint.
            boolean isFav = entity.isAutoRedirect;
            MaterialButton actionBtn1 = binding.btnAutoRedirect;
            actionBtn1.setIconTintResource(isFav ? R.color.blue
                                                 : R.color.purple_dark);

            View bg = binding.imgIcon;
            // The background is set on the same view as the icon, so it stays behind whichever
            // image loads.
            bg.setBackgroundResource(type.backgroundRes);

            ImageView imgView = binding.imgIcon;
            boolean iconLoadedFromWebsiteUrl = false;
            if (type instanceof SocialLinkEntity.LinkType.Website) {
                SocialLinkEntity.LinkType.Website website = (SocialLinkEntity.LinkType.Website) type;
                String siteUrl = website.websiteUrl;
                // A null or empty URL falls back to the type's icon, but a non-empty one such as "
                // " is still requested as a URL.
                if (siteUrl != null && !siteUrl.isEmpty()) {
                    final Context context = imgView.getContext();
                    ImageLoader imageLoader = Coil.imageLoader(context);
                    ImageRequest.Builder builder = new ImageRequest.Builder(context);
                    builder.data(siteUrl);
                    builder.target(imgView);
                    imageLoader.enqueue(builder.build());

                    iconLoadedFromWebsiteUrl = true;
                }
            }
            // Reached for every non-website type and for website entries without a usable URL.
            if (!iconLoadedFromWebsiteUrl) {
                final int iconRes = type.iconRes;
                final Context context = imgView.getContext();
                ImageLoader imageLoader = Coil.imageLoader(context);
                ImageRequest.Builder builder = new ImageRequest.Builder(context);
                builder.data(iconRes);
                builder.target(imgView);
                imageLoader.enqueue(builder.build());
            }
        }

    }

    // endregion

}
