/*
 * Binds a list of SkinModel items to recycled rows and turns a list replacement into fine-grained
 * change notifications. onCreateViewHolder inflates a row and wraps its three views in a
 * SkinViewHolder. onBindViewHolder loads the thumbnail and a favourite icon through the image
 * loader and attaches click and long-click handlers that carry the row's model. updateSkins swaps
 * in a new list, finds runs of matching items by id with a middle-snake search over SkinListDiff,
 * and replays the gaps between runs as removals, insertions, moves and changes on a batching
 * callback. The skins field is the state all of these share: getItemCount and binding read
 * whatever list updateSkins last stored.
 */
package app.skins.ui;

import listeners.SkinActionListener;

import imaging.ImageLoadService;
import imaging.ImageLoaders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drateno.militaryskin.R;

import model.SkinModel;

import com.google.android.gms.internal.ads.gu;

import databinding.ItemSkinBinding;

import dispatch.ListUpdateDispatcher;

import imagerequest.ImageRequestBuilder;

import imagetarget.ViewImageTarget;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import recycler.BatchingUpdateCallback;
import recycler.DiagonalComparator;
import recycler.DiffDiagonal;
import recycler.DiffRange;
import recycler.DiffSnake;
import recycler.DiffTrace;
import recycler.PostponedMove;
import recycler.RecyclerAdapter;
import recycler.RecyclerViewHolder;

import helpers.ViewLookup;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;

public final class SkinAdapter extends RecyclerAdapter {
    /**
     * Replaced wholesale by updateSkins; this class never mutates the list in place.
     */
    public List skins;
    /**
     * Invoked with the row's model when the thumbnail is tapped.
     */
    public final SkinActionListener clickListener;
    /**
     * Invoked on a thumbnail long press and also when the favourite icon is tapped.
     */
    public final SkinActionListener longClickListener;
    
    public SkinAdapter(List skinModels, SkinActionListener clickListener, SkinActionListener longClickListener) {
        super();
        // Only the list is null-checked here; the listeners are checked on every bind instead.
        Intrinsics.checkNotNullParameter(skinModels, "skinModels");
        this.skins = skinModels;
        this.clickListener = clickListener;
        this.longClickListener = longClickListener;
    }
    
    // adapter bind methods below
    
    @Override
    public int getItemCount() {
        // Reads the current list, which updateSkins replaces before it sends any notification.
        return this.skins.size();
    }
    
    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        // bind the skin
        SkinViewHolder viewHolder = (SkinViewHolder) holder;
        // position indexes skins directly, so it must lie in 0..getItemCount()-1.
        SkinModel skinModel = (SkinModel) this.skins.get(position);
        // Thumbnails are loaded from the app's bundled assets by file URL.
        String url = gu.n("file:///android_asset/thumbs/", skinModel.thumbnail);
        Context context = viewHolder.imageView.getContext();
        ImageLoadService imageLoader = ImageLoaders.get(context);
        
        // Each bind builds a new request with the asset URL as data and the thumbnail view as
        // target, then hands it to the loader.
        ImageRequestBuilder imageViewTarget = new ImageRequestBuilder(viewHolder.imageView.getContext());
        imageViewTarget.data = url;
        imageViewTarget.target = new ViewImageTarget(viewHolder.imageView);
        imageViewTarget.resolvedLifecycle = null;
        imageViewTarget.resolvedSizeResolver = null;
        imageViewTarget.resolvedScale = null;
        imageLoader.enqueue(imageViewTarget.build());
        
        // bind the skin name
        viewHolder.textView.setText(skinModel.name);
        
        boolean favorite = skinModel.favorite;
        // decide which fav icon to show
        Integer favRes;
        // Filled heart drawable for favourites, bordered one otherwise.
        if (favorite) {
            favRes = R.drawable.ic_favorite;
        } else if (!favorite) {
            favRes = R.drawable.ic_favorite_border;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        
        // set the fav icon
        context = viewHolder.favView.getContext();
        imageLoader = ImageLoaders.get(context);
        
        // Same request shape as the thumbnail, but the data is a drawable resource id and the
        // target is the favourite view.
        imageViewTarget = new ImageRequestBuilder(viewHolder.favView.getContext());
        imageViewTarget.data = favRes;
        imageViewTarget.target = new ViewImageTarget(viewHolder.favView);
        imageViewTarget.resolvedLifecycle = null;
        imageViewTarget.resolvedSizeResolver = null;
        imageViewTarget.resolvedScale = null;
        imageLoader.enqueue(imageViewTarget.build());
        
        // action listeners binding
        
        SkinActionListener clickListener = this.clickListener;
        // A null listener passed to the constructor throws here, on the first bind, not at
        // construction.
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        SkinActionListener longClickListener = this.longClickListener;
        Intrinsics.checkNotNullParameter(longClickListener, "longClickListener");
        // New handler objects on each bind capture this position's model, replacing those a
        // recycled holder carried from an earlier position. Type 0 routes thumbnail taps to
        // clickListener; the favourite icon gets type 1 with longClickListener, so tapping it
        // fires the same callback as a long press on the thumbnail.
        viewHolder.imageView.setOnClickListener(new SkinClickListener(clickListener, skinModel, 0));
        viewHolder.imageView.setOnLongClickListener(new SkinLongClickListener(longClickListener, skinModel));
        viewHolder.favView.setOnClickListener(new SkinClickListener(longClickListener, skinModel, 1));
    }
    
    // create the view holder
    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches row views itself; the root is cast
        // to RelativeLayout below.
        View view = LayoutInflater.from(parent.getContext()).inflate(2131427443, parent, false);
        
        // missingId always holds the id about to be looked up, so when a lookup returns null the
        // nested checks fall through and the exception names that id.
        int missingId = 2131230917;
        ImageView favView = (ImageView) ViewLookup.findChildViewById(view, 2131230917);
        if (favView != null) {
            missingId = 2131230958;
            ImageView imageView = (ImageView) ViewLookup.findChildViewById(view, 2131230958);
            if (imageView != null) {
                missingId = 2131231205;
                TextView textView = (TextView) ViewLookup.findChildViewById(view, 2131231205);
                if (textView != null) {
                    RelativeLayout layout = (RelativeLayout) view;
                    ItemSkinBinding binding = new ItemSkinBinding(layout, favView, imageView, textView, 5);
                    return new SkinViewHolder(binding);
                }
            }
        }
        
        // Reached only when one of the three children is absent; getResourceName turns the id into
        // its resource name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
    
    // adapter update methods below
    
    // computes the difference between the old and new skins and dispatches the changes
    public final void updateSkins(List newSkins) {
        Intrinsics.checkNotNullParameter(newSkins, "newSkins");
        int old, _new;
        
        // The new list is stored before any notification, so adapter callbacks during dispatch see
        // newSkins; oldSkins is kept only for comparison.
        List oldSkins = this.skins;
        this.skins = newSkins;
        SkinListDiff diffCallback = new SkinListDiff(oldSkins, newSkins);
        old = oldSkins.size();
        _new = newSkins.size();
        // snakes collects matching diagonals; stack holds sub-ranges still to search, starting
        // with the whole of both lists.
        ArrayList snakes = new ArrayList();
        ArrayList stack = new ArrayList();
        DiffRange initialRange = new DiffRange();
        initialRange.oldStart = 0;
        initialRange.oldEnd = old;
        initialRange.newStart = 0;
        initialRange.newEnd = _new;
        stack.add(initialRange);
        // forward and backward store, per diagonal k, the furthest old-list index reached, at
        // index k + floorBias so negative k fits. For 3 old and 4 new items max is 4, offset 9 and
        // floorBias 4, covering k from -4 to 4.
        int max = (old + _new + 1) / 2;
        int offset = 2 * max + 1;
        int[] forward = new int[offset];
        int floorBias = offset / 2;
        int[] backward = new int[offset];
        // Ranges that yield no snake are kept here and reused as the left half of later splits.
        ArrayList rangePool = new ArrayList();

        while (!stack.isEmpty()) {
            DiffRange range = (DiffRange) stack.remove(stack.size() - 1);
            DiffSnake snake;

            search: {
                // A range empty on either side has no common item, so it skips the search and ends
                // with a null snake.
                if (range.oldSize() >= 1 && range.newSize() >= 1) {
                    int oldRangeSize = range.oldSize();
                    // The forward and backward searches each cover half the edits before meeting;
                    // with 2 old and 3 new items maxD is 3.
                    int maxD = (range.newSize() + oldRangeSize + 1) / 2;
                    int oldStart = range.oldStart;
                    // Seeding slot k=1 lets the d=0 pass at k=0 take its start from forward[k+1]
                    // as oldStart, and backward likewise from oldEnd.
                    int startIndex = 1 + floorBias;
                    forward[startIndex] = oldStart;
                    backward[startIndex] = range.oldEnd;

                    for (int d = 0; d < maxD; d++) {
                        // forward pass: look for the middle snake going from the top left
                        boolean isOdd = Math.abs(range.oldSize() - range.newSize()) % 2 == 1;
                        int totalDelta = range.oldSize() - range.newSize();
                        int minK = -d;
                        int k = minK;
                        while (true) {
                            if (k > d) {
                                snake = null;
                                break;
                            }

                            int px;
                            int ax;
                            // Step from diagonal k-1 (one more old item, a removal) when that path
                            // reached further, otherwise from k+1 (one more new item, an
                            // insertion); the edges k=-d and k=d have only one neighbour.
                            if (k != minK && (k == d || forward[k + 1 + floorBias] <= forward[k - 1 + floorBias])) {
                                px = forward[k - 1 + floorBias];
                                ax = px + 1;
                            } else {
                                px = forward[k + 1 + floorBias];
                                ax = px;
                            }

                            int newStart = range.newStart;
                            // k is the old offset minus the new offset, so y follows from x and k;
                            // py is the row before the single step, or y itself when d is 0 and no
                            // step was taken.
                            int y = ax - range.oldStart + newStart - k;
                            int py = d != 0 && ax == px ? y - 1 : y;

                            // Slides along the diagonal while items share an id; the header
                            // advances both indexes.
                            for (; ax < range.oldEnd && y < range.newEnd && diffCallback.isSameItem(ax, y); ++ax, ++y) {}

                            forward[k + floorBias] = ax;
                            if (isOdd) {
                                int backwardK = totalDelta - k;
                                // The previous round's backward path on the matching diagonal
                                // already reaches at or before x, so the searches overlap and this
                                // path is the middle snake.
                                if (backwardK >= minK + 1 && backwardK <= d - 1 && backward[backwardK + floorBias] <= ax) {
                                    snake = new DiffSnake();
                                    snake.startX = px;
                                    snake.startY = py;
                                    snake.endX = ax;
                                    snake.endY = y;
                                    snake.reverse = false;
                                    break;
                                }
                            }
                            k += 2;
                        }

                        if (snake != null) {
                            break search;
                        }

                        // backward pass: look for the middle snake going from the bottom right
                        boolean isEven = (range.oldSize() - range.newSize()) % 2 == 0;
                        totalDelta = range.oldSize() - range.newSize();
                        k = minK;
                        while (true) {
                            if (k > d) {
                                snake = null;
                                break;
                            }

                            int px;
                            int ax;
                            if (k != minK && (k == d || backward[k + 1 + floorBias] >= backward[k - 1 + floorBias])) {
                                px = backward[k - 1 + floorBias];
                                ax = px - 1;
                            } else {
                                px = backward[k + 1 + floorBias];
                                ax = px;
                            }

                            // Backward diagonals are measured from the bottom-right corner, so y
                            // is recovered from the distance to oldEnd.
                            int y = range.newEnd - (range.oldEnd - ax - k);
                            int py = d != 0 && ax == px ? y + 1 : y;

                            for (; ax > range.oldStart && y > range.newStart && diffCallback.isSameItem(ax - 1, y - 1); --ax, --y) {}

                            backward[k + floorBias] = ax;
                            if (isEven) {
                                int forwardK = totalDelta - k;
                                // Overlap when the forward path on the matching diagonal has
                                // reached at least this x.
                                if (forwardK >= minK && forwardK <= d && forward[forwardK + floorBias] >= ax) {
                                    snake = new DiffSnake();
                                    snake.startX = ax;
                                    snake.startY = y;
                                    snake.endX = px;
                                    snake.endY = py;
                                    snake.reverse = true;
                                    break;
                                }
                            }
                            k += 2;
                        }

                        if (snake != null) {
                            break search;
                        }
                    }
                }

                snake = null;
            }

            if (snake != null) {
                // A snake may hold one removal or insertion besides its matching run; only the run
                // becomes a diagonal. Equal x and y spans mean no such step. A forward snake from
                // (2,3) to (4,6) has more y span, so it began with an insertion and its diagonal
                // starts at (2,4); more x span starts it at x+1. A reverse snake ends with its
                // step, so its diagonal starts at its start point.
                if (snake.diagonalSize() > 0) {
                    int endX = snake.endY - snake.startY;
                    int totalDelta = snake.endX - snake.startX;
                    if (endX != totalDelta) {
                        if (snake.reverse) {
                            snakes.add(new DiffDiagonal(snake.startX, snake.startY, snake.diagonalSize()));
                        } else if (endX > totalDelta) {
                            snakes.add(new DiffDiagonal(snake.startX, snake.startY + 1, snake.diagonalSize()));
                        } else {
                            snakes.add(new DiffDiagonal(snake.startX + 1, snake.startY, snake.diagonalSize()));
                        }
                    } else {
                        snakes.add(new DiffDiagonal(snake.startX, snake.startY, totalDelta));
                    }
                }

                DiffRange left;
                if (rangePool.isEmpty()) {
                    left = new DiffRange();
                } else {
                    left = (DiffRange) rangePool.remove(rangePool.size() - 1);
                }

                // The part before the snake becomes a new range and the popped range object is
                // reused for the part after it; both go back on the stack.
                left.oldStart = range.oldStart;
                left.newStart = range.newStart;
                left.oldEnd = snake.startX;
                left.newEnd = snake.startY;
                stack.add(left);

                range.oldEnd = range.oldEnd;
                range.newEnd = range.newEnd;

                range.oldStart = snake.endX;
                range.newStart = snake.endY;

                stack.add(range);
            } else {
                rangePool.add(range);
            }
        }

        // The dispatch loop below walks this sorted list from its last entry back to its first.
        Collections.sort(snakes, DiagonalComparator.INSTANCE);
        DiffTrace trace = new DiffTrace(diffCallback, snakes, forward, backward);
        ListUpdateDispatcher listUpdateCallback = new ListUpdateDispatcher(this, 10);

        BatchingUpdateCallback diffResult = new BatchingUpdateCallback(listUpdateCallback);

        ArrayDeque postponedUpdates = new ArrayDeque();

        // Dispatch runs from the end of both lists toward the start, so positions before the
        // current point stay valid after each reported event; currentListSize tracks the adapter's
        // size as removals and insertions are reported.
        int i = snakes.size() - 1;
        int currentListSize = trace.oldListSize;
        int posNew = trace.newListSize;
        int posOld = currentListSize;

        while (i >= 0) {
            DiffDiagonal diagonal = (DiffDiagonal) snakes.get(i);
            int size = diagonal.size;
            int endX = diagonal.x + size;
            int startY = diagonal.y;
            int endY = startY + size;
            int[] oldStatuses = trace.oldStatuses;

            // removals and moves out of the old list after this diagonal
            while (posOld > endX) {
                posOld--;
                int status = oldStatuses[posOld];
                if ((status & 0xc) != 0) {
                    PostponedMove result = DiffTrace.findPostponedUpdate(postponedUpdates, status >> 4, false);
                    if (result != null) {
                        // Postponed entries hold a position counted from the end; subtracting from
                        // the current size converts it back, e.g. size 6 and stored 1 give index
                        // 4.
                        int position = currentListSize - result.currentPos - 1;
                        diffResult.onMoved(posOld, position);
                        if ((status & 4) != 0) {
                            diffResult.onChanged(position, 1);
                        }
                    } else {
                        // The other side of this move has not been reached yet, so the removal
                        // side is saved (flag true) until its insertion turns up.
                        postponedUpdates.add(new PostponedMove(posOld, currentListSize - posOld - 1, true));
                    }
                } else {
                    diffResult.onRemoved(posOld, 1);
                    currentListSize--;
                }
            }

            // insertions and moves into the new list after this diagonal
            while (posNew > endY) {
                posNew--;
                int status = trace.newStatuses[posNew];
                // Mirrors the removal loop: if the removal side was already saved, the item moves
                // to posOld now, otherwise the insertion side is saved with its position counted
                // from the end.
                if ((status & 0xc) != 0) {
                    PostponedMove result = DiffTrace.findPostponedUpdate(postponedUpdates, status >> 4, true);
                    if (result == null) {
                        postponedUpdates.add(new PostponedMove(posNew, currentListSize - posOld, false));
                        continue;
                    }
                    diffResult.onMoved(currentListSize - result.currentPos - 1, posOld);
                    if ((status & 4) != 0) {
                        diffResult.onChanged(posOld, 1);
                    }
                    continue;
                }
                // Inserted items go in at posOld, the current point in the old list, and grow the
                // tracked size.
                diffResult.onInserted(posOld, 1);
                currentListSize++;
            }

            // changes inside the diagonal
            posOld = diagonal.x;
            int position = posOld;
            for (int j = 0; j < size; j++) {
                // Items in a matching run whose low status bits equal 2 are reported as changed in
                // place.
                if ((oldStatuses[position] & 0xf) == 2) {
                    diffResult.onChanged(position, 1);
                }
                position++;
            }

            i--;
            posNew = startY;
        }
        // Called once, after every diagonal has been walked.
        diffResult.dispatchLastEvent();
    }
}
