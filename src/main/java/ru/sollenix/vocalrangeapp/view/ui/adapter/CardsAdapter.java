/*
 * Shows a RecyclerView list of either artist cards or song cards, chosen once by the AdapterType
 * passed to the constructor. That choice fixes the layout, the holder class, the list that is
 * counted and the click callback. Binding fills the card's text, resets the card to an open state
 * that takes no clicks, and starts a Glide load of the artist photo. The request listener then
 * calls the content setup, which shows the photo and either blurs the card behind a pro prompt or
 * attaches a click handler. When needLockCard is set, cards from lockCardAfterPosition on are
 * locked, and open cards respond only while the listener reports them as the active position.
 */
package ru.sollenix.vocalrangeapp.view.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.annimon.stream.Stream;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.List;

import javax.inject.Inject;

import ru.sollenix.vocalrangeapp.R;
import ru.sollenix.vocalrangeapp.view.di.InjectionManager;
import ru.sollenix.vocalrangeapp.view.model.artists.Artist;
import ru.sollenix.vocalrangeapp.view.model.songs.Song;
import ru.sollenix.vocalrangeapp.view.ui.custom.gradientimage.GradientImageView;
import ru.sollenix.vocalrangeapp.view.utils.DensityUtil;
import ru.sollenix.vocalrangeapp.view.utils.GlideApp;
import ru.sollenix.vocalrangeapp.view.utils.ImageUtils;

public class CardsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes. getItemViewType yields only one of them for a given adapter, so every row
     * shares one layout.
     */
    private static final int TYPE_ARTIST_CARD = 0;
    private static final int TYPE_SONG_CARD = 1;

    /**
     * Picks which list, layout and holder the adapter uses. Each switch reads it, and it never
     * changes after construction.
     */
    public enum AdapterType {
        ARTISTS,
        SONGS
        ;

        public boolean isArtists() { return this == ARTISTS; }
        public boolean isSongs() { return this == SONGS; }
    }

    public interface CardsAdapterListener {

        void onArtistCardClicked(Integer artistId);
        void onSongCardClicked(Integer songId);

        /**
         * Asked at click time, not at bind time, so which card is active can change without
         * rebinding any row.
         */
        int getActiveCardPosition(AdapterType adapterType);

        void onProButtonClicked();

    }

    /**
     * Holder for card_performer views. The fields stay package-private so ButterKnife's binding
     * class can assign and clear them.
     */
    static class ArtistViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.performerMainContainer)
        CardView performerMainContainer;

        @BindView(R.id.ivPerformerPhoto)
        GradientImageView ivPerformerPhoto;

        @BindView(R.id.tvPerformerName)
        AppCompatTextView tvPerformerName;

        @BindView(R.id.tvMoreInformation)
        AppCompatTextView tvMoreInformation;

        @BindView(R.id.ccPerformerContainer)
        ConstraintLayout ccPerformerContainer;

        @BindView(R.id.blurContainer)
        AppCompatImageView blurContainer;

        @BindView(R.id.proButton)
        AppCompatImageView proButton;

        @BindView(R.id.blurLayout)
        ConstraintLayout blurLayout;

        @BindView(R.id.btnPlay)
        AppCompatImageView btnPlay;

        ArtistViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

    }

    /**
     * Holder for card_song views. It shares several ids with the artist card, but they are
     * resolved within this layout only.
     */
    static class SongViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.songMainContainer)
        CardView songMainContainer;

        @BindView(R.id.ivPerformerPhoto)
        GradientImageView ivPerformerPhoto;

        @BindView(R.id.btnPlay)
        AppCompatImageView btnPlay;

        @BindView(R.id.tvBandName)
        AppCompatTextView tvBandName;

        @BindView(R.id.tvSongDescription)
        AppCompatTextView tvSongDescription;

        @BindView(R.id.ccPerformerContainer)
        ConstraintLayout ccPerformerContainer;

        @BindView(R.id.blurContainer)
        AppCompatImageView blurContainer;

        @BindView(R.id.proButton)
        AppCompatImageView proButton;

        @BindView(R.id.blurLayout)
        ConstraintLayout blurLayout;

        public SongViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

    }

    /**
     * With needLockCard set, positions from lockCardAfterPosition upward are locked: for a value
     * of 3, cards 0 to 2 stay open and card 3 onward is blurred.
     */
    private final boolean needLockCard;
    private final int lockCardAfterPosition;
    private final AdapterType adapterType;

    /**
     * In song mode this list is still read, to look up each song's artist. In artist mode, songs
     * is never read.
     */
    private List<Artist> artists;
    private List<Song> songs;
    private final CardsAdapterListener cardsAdapterListener;

    @Inject
    Context context;

    @Inject
    DensityUtil densityUtil;

    @Inject
    ImageUtils imageUtils;

    /**
     * Fixed from the screen width when the adapter is created.
     */
    private final int cardHeight;

    public CardsAdapter(
            List<Artist> artists,
            List<Song> songs,
            CardsAdapterListener cardsAdapterListener,
            boolean needLockCard,
            int lockCardAfterPosition,
            AdapterType adapterType
    ) {

        // Injection has to come first, because calculateCardHeight reads the injected context,
        // which stays null until this call fills it.
        InjectionManager.INSTANCE.getYourVoiceComponent().inject(this);

        this.cardHeight = calculateCardHeight();

        this.artists = artists;
        this.songs = songs;
        this.cardsAdapterListener = cardsAdapterListener;
        this.needLockCard = needLockCard;
        this.lockCardAfterPosition = lockCardAfterPosition;
        this.adapterType = adapterType;
    }

    /**
     * Determines type of ViewHolder
     * @param position
     * @return TYPE_SONG_CARD for songs, TYPE_ARTIST_CARD otherwise
     */
    @Override
    public int getItemViewType(int position) {

        switch (adapterType) {

            case SONGS: return TYPE_SONG_CARD;

            case ARTISTS:
            default: return TYPE_ARTIST_CARD;

        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view;

        // Switches on adapterType rather than viewType. Both agree because getItemViewType derives
        // from the same field.
        switch (adapterType) {

            case SONGS:

                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.card_song, parent, false);

                return new SongViewHolder(view);

            case ARTISTS:
            default:

                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.card_performer, parent, false);

                return new ArtistViewHolder(view);

        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The casts rely on onCreateViewHolder having built the holder class that matches
        // adapterType.
        switch (adapterType) {

            case SONGS: setupSongCard((SongViewHolder)holder, position); break;

            case ARTISTS: setupArtistCard((ArtistViewHolder)holder, position); break;

        }

    }

    private void setupArtistCard(ArtistViewHolder holder, int adapterPosition){

        // The position is the one being bound and indexes artists directly.
        Artist artist = artists.get(adapterPosition) ;
        // Name wins over band: an artist with a null name shows its band, and if both are null the
        // text is cleared.
        String displayingName = artist.getName() == null ? artist.getBand() : artist.getName();
        holder.tvPerformerName.setText(displayingName);

        loadContentForArtist(holder, artist, adapterPosition);

    }

    /**
     * Lock state and click handling are set up inside the Glide listener on both success and
     * failure. They are applied only when the request ends, using the position captured at bind
     * time. Until then a recycled card is shown as a new one is, unblurred and taking no clicks.
     */
    private void loadContentForArtist(ArtistViewHolder artistViewHolder, Artist artist, int position) {

        artistViewHolder.ccPerformerContainer.setVisibility(View.VISIBLE);
        artistViewHolder.blurLayout.setVisibility(View.GONE);
        artistViewHolder.ccPerformerContainer.setOnClickListener(null);
        // The photo is center-cropped, then its corners are rounded by 18dp converted to pixels.
        // The listener handles both outcomes, so lock and click state get applied whichever way
        // the request ends.
        GlideApp.with(artistViewHolder.ivPerformerPhoto)
                .load(artist.getPhotoStorageUrl())
                .transforms(
                        new CenterCrop(),
                        new RoundedCorners(densityUtil.convertDpToPixels(18F).intValue())
                )
                .listener(new RequestListener<Drawable>() {

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // A failed load still sets up the card, with a null photo, so the card is
                        // not left taking no clicks.
                        return setupArtistContent(artistViewHolder, null, artist, position);
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return setupArtistContent(artistViewHolder, resource, artist, position);
                    }

                })
                .into(artistViewHolder.ivPerformerPhoto)
        ;
    }

    /**
     * Called from the Glide listener. It shows resource (null after a failure) and applies either
     * the lock or the click handler for position.
     */
    private boolean setupArtistContent(ArtistViewHolder artistViewHolder, Drawable resource, Artist artist, int position) {

        ConstraintLayout ccPerformerContainer = artistViewHolder.ccPerformerContainer;

        artistViewHolder.ivPerformerPhoto.setImageDrawable(resource);

        // Built for both branches but attached only to an open card.
        View.OnClickListener mainContainerClickListener = v -> {
            if (needLockCard) {
                // position <= lockCardAfterPosition - 1 is the same as position <
                // lockCardAfterPosition. With a value of 3 and active position 1, only card 1
                // passes, and a tap on card 0 or 2 does nothing.
                if (
                        ( position <= lockCardAfterPosition - 1 )
                                && ( position == cardsAdapterListener.getActiveCardPosition(adapterType)) ) {
                    cardsAdapterListener.onArtistCardClicked(artist.getId());
                }
            } else {
                cardsAdapterListener.onArtistCardClicked(artist.getId());
            }
        };

        if (needLockCard && position > lockCardAfterPosition - 1) {

            // The blurred bitmap is produced from the container before the next line hides it.
            Bitmap blurImage = imageUtils.blur(ccPerformerContainer, 20);

            artistViewHolder.ccPerformerContainer.setVisibility(View.GONE);

            artistViewHolder.blurLayout.setVisibility(View.VISIBLE);
            artistViewHolder.blurContainer.setImageBitmap(blurImage);

            // Both the pro button and the whole blurred overlay send taps to onProButtonClicked.
            artistViewHolder.proButton.setOnClickListener(v -> cardsAdapterListener.onProButtonClicked());
            artistViewHolder.blurLayout.setOnClickListener(v -> cardsAdapterListener.onProButtonClicked());
            // Cleared again so the hidden container keeps no card click left over from an earlier
            // open binding.
            artistViewHolder.ccPerformerContainer.setOnClickListener(null);

        } else {
            // Undoes anything a locked binding of this recycled holder left behind: the overlay is
            // hidden and its click removed.
            artistViewHolder.ccPerformerContainer.setVisibility(View.VISIBLE);
            artistViewHolder.blurLayout.setVisibility(View.GONE);
            artistViewHolder.blurLayout.setOnClickListener(null);
            artistViewHolder.ccPerformerContainer.setOnClickListener(mainContainerClickListener);
        }

        // Invalidation asks the card and the photo to redraw with the state set inside the
        // callback.
        artistViewHolder.performerMainContainer.invalidate();
        artistViewHolder.ivPerformerPhoto.invalidate();

        // Returning false lets Glide go on to hand the result to the target passed to into(), as
        // it would without a listener.
        return false;
    }

    private void setupSongCard(SongViewHolder holder, int adapterPosition){

        Song song = songs.get(adapterPosition) ;
        holder.tvSongDescription.setText(song.getName());

        // find artist for current song
        Artist artist = findArtistById(song.getArtistId());
        // A song whose artist is missing from artists gets no header and no photo, and its own
        // lock state and click handling.
        if (artist == null) {
            holder.tvBandName.setText(null);
            // Clearing cancels any pending photo request on this view, so a load started by an
            // earlier bind of this holder cannot later overwrite the state set here.
            GlideApp.with(holder.ivPerformerPhoto).clear(holder.ivPerformerPhoto);
            setupSongContent(holder, null, song, adapterPosition);
            return;
        }

        // set card header
        String displayingName = artist.getBand() == null ? artist.getName() : artist.getBand();
        // Unlike artist cards, band wins over name here, and with both null the header is cleared.
        holder.tvBandName.setText(displayingName);

        loadContentForSong(holder, artist, song, adapterPosition);

    }

    /**
     * Same reset and load as the artist card, but the photo comes from the song's artist and the
     * callback reports the song id.
     */
    private void loadContentForSong(SongViewHolder songViewHolder, Artist artist, Song song, int position) {

        // As for artist cards, a recycled card takes no clicks and no blur until the request ends.
        songViewHolder.ccPerformerContainer.setVisibility(View.VISIBLE);
        songViewHolder.blurLayout.setVisibility(View.GONE);
        songViewHolder.ccPerformerContainer.setOnClickListener(null);
        GlideApp.with(songViewHolder.ivPerformerPhoto)
                .load(artist.getPhotoStorageUrl())
                .transforms(
                        new CenterCrop(),
                        new RoundedCorners(densityUtil.convertDpToPixels(18F).intValue())
                )
                .listener(new RequestListener<Drawable>() {

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return setupSongContent(songViewHolder, null, song, position);
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return setupSongContent(songViewHolder, resource, song, position);
                    }

                })
                .into(songViewHolder.ivPerformerPhoto)
        ;
    }

    /**
     * Song counterpart of setupArtistContent: the same lock rule and the same false return, but
     * clicks report song ids.
     */
    private boolean setupSongContent(SongViewHolder songViewHolder, Drawable resource, Song song, int position) {

        ConstraintLayout ccPerformerContainer = songViewHolder.ccPerformerContainer;

        songViewHolder.ivPerformerPhoto.setImageDrawable(resource);

        View.OnClickListener mainContainerClickListener = v -> {
            if (needLockCard) {
                if (
                        ( position <= lockCardAfterPosition - 1 )
                                && ( position == cardsAdapterListener.getActiveCardPosition(adapterType)) ) {
                    cardsAdapterListener.onSongCardClicked(song.getId());
                }
            } else {
                cardsAdapterListener.onSongCardClicked(song.getId());
            }
        };

        // Same threshold as the artist cards: with lockCardAfterPosition 3, the fourth song onward
        // is blurred.
        if (needLockCard && position > lockCardAfterPosition - 1) {

            Bitmap blurImage = imageUtils.blur(ccPerformerContainer, 20);

            songViewHolder.ccPerformerContainer.setVisibility(View.GONE);

            songViewHolder.blurLayout.setVisibility(View.VISIBLE);
            songViewHolder.blurContainer.setImageBitmap(blurImage);

            songViewHolder.proButton.setOnClickListener(v -> cardsAdapterListener.onProButtonClicked());
            songViewHolder.blurLayout.setOnClickListener(v -> cardsAdapterListener.onProButtonClicked());
            songViewHolder.ccPerformerContainer.setOnClickListener(null);

        } else {
            songViewHolder.ccPerformerContainer.setVisibility(View.VISIBLE);
            songViewHolder.blurLayout.setVisibility(View.GONE);
            songViewHolder.ccPerformerContainer.setOnClickListener(mainContainerClickListener);
        }

        songViewHolder.songMainContainer.invalidate();
        songViewHolder.ivPerformerPhoto.invalidate();

        return false;
    }

    /**
     * The constructor stores the result once in cardHeight.
     */
    private int calculateCardHeight() {
        // Height : three quarters of (screen width - 50 px)
        double baseHeight = context.getResources().getDisplayMetrics().widthPixels - 50;

        // For a 1080 px wide screen: 1080 - 50 = 1030, 1030 / 4.0 = 257.5, times 3.0 = 772.5,
        // which the cast cuts down to 772.
        return (int)( ( baseHeight / 4.0 ) * 3.0);
    }

    /**
     * Linear scan of artists. A null list gives an empty stream through ofNullable and so returns
     * null, and with duplicate ids the first match wins. Each artist's id must be non-null,
     * because equals is called on it.
     */
    private Artist findArtistById(Integer artistId) {

        return Stream.ofNullable(artists)
                .filter(it -> it.getId().equals(artistId))
                .findFirst()
                .orElse(null)
                ;
    }

    @Override
    public int getItemCount() {

        // Counts only the list for the active type, so that list must be non-null.
        switch (adapterType) {

            case SONGS: return songs.size();

            case ARTISTS:
            default: return artists.size();

        }

    }

    /**
     * Ids are just positions, so an item moved to another index gets a new id.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
