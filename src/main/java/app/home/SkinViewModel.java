/*
 * Hilt view model that loads the skin catalogue from the data.xml asset and derives the lists the
 * screens observe. The ids in skinsFlow are combined with the parsed catalogue into every skin
 * carrying its selection flag (selectedSkins) and into only the selected skins (filteredSkins);
 * selectedSkins is then filtered by searchQuery into skinsState. toggleSkinSelection computes the
 * next id list and hands it to a coroutine, and gotoSkinDetailScreen opens the preview screen for
 * a skin, behind an interstitial ad when one is loaded.
 */
package app.home;

import ads.AdsRepository;
import ads.FullScreenAdCallback;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.RemoteException;
import android.util.Log;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.google.android.gms.ads.internal.AdManager;
import com.google.android.gms.ads.internal.AdsLog;
import com.google.android.gms.ads.internal.FullScreenContentCallbackBinder;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.ads.ca;
import com.drateno.militaryskin.presentation.quaviLixScreen.PreViewActivity;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import model.SkinModel;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;

@HiltViewModel
public final class SkinViewModel extends ViewModel {

    public final AdsRepository adsRepository;
    public final DataStore<Preferences> dataStore;
    public final MutableStateFlow navigationEvent;
    /**
     * Every catalogue skin, each copied with its selection flag set when its id is in skinsFlow;
     * gotoSkinDetailScreen looks skins up here.
     */
    public final LiveData selectedSkins;
    public final MutableStateFlow selectedSkinIds;
    /**
     * Only the catalogue skins whose ids are in skinsFlow, each flagged selected, in catalogue
     * order rather than id order.
     */
    public final LiveData filteredSkins;
    public final MutableStateFlow searchQuery;
    /**
     * Holds the selected skin ids as boxed Integers, not skins; it starts empty and every derived
     * list is recomputed when it changes.
     */
    public final MutableStateFlow skinsFlow;
    /**
     * Name matches for searchQuery among selectedSkins; an empty list whenever the query is blank.
     */
    public final LiveData skinsState;
    /** The scroll state of the grid of all skins, and of the favourites' grid, kept across tab switches. */
    public final MutableStateFlow primaryListState = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow secondaryListState = StateFlowKt.MutableStateFlow(null);

    @Inject
    public SkinViewModel(AssetManager assetManager, AdsRepository adsRepository, DataStore<Preferences> dataStore) {
        Intrinsics.checkNotNullParameter(assetManager, "assetManager");
        Intrinsics.checkNotNullParameter(adsRepository, "adsRepository");
        Intrinsics.checkNotNullParameter(dataStore, "dataStore");
        this.adsRepository = adsRepository;
        this.dataStore = dataStore;
        List emptyList = EmptyList.INSTANCE;
        this.skinsFlow = StateFlowKt.MutableStateFlow(emptyList);
        // Filled with the skins parsed from data.xml below
        MutableStateFlow skinListFlow = StateFlowKt.MutableStateFlow(emptyList);
        // Arity given to each SkinFilterFunction, matching the three arguments combine hands its
        // transform.
        int i = 3;
        SkinFilterFunction markSelected = new SkinFilterFunction(i, null, 1);
        // Eagerly starts collecting at once in the view-model scope, so the value stays current
        // even before anything observes it.
        this.selectedSkins = FlowLiveDataConversions.asLiveData(FlowKt.stateIn(FlowKt.combine(this.skinsFlow, skinListFlow, markSelected), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), emptyList));
        SkinFilterFunction keepSelected = new SkinFilterFunction(i, null, 0);
        this.filteredSkins = FlowLiveDataConversions.asLiveData(FlowKt.stateIn(FlowKt.combine(this.skinsFlow, skinListFlow, keepSelected), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), emptyList));
        this.searchQuery = StateFlowKt.MutableStateFlow("");
        // Read back from the LiveData and conflated, so when skin lists arrive faster than the
        // search consumes them only the newest is used.
        Flow bufferedSkins = FlowKt.conflate(FlowLiveDataConversions.asFlow(this.selectedSkins));
        SkinFilterFunction searchFilter = new SkinFilterFunction(i, null, 2);
        Flow searchResults = FlowKt.combine(this.searchQuery, bufferedSkins, searchFilter);
        // Each query waits 300 ms of quiet before it is searched.
        Flow searchFlow = FlowKt.debounce(searchResults, 300L);
        // WhileSubscribed keeps the search running for 5000 ms after the last observer leaves, so
        // a short gap such as a screen rotation does not restart it, and Long.MAX_VALUE keeps the
        // last result instead of resetting to empty.
        this.skinsState = FlowLiveDataConversions.asLiveData(FlowKt.stateIn(searchFlow, ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), emptyList));
        try {
            InputStream inputStreamOpen = assetManager.open("data.xml");
            Intrinsics.checkNotNullExpressionValue(inputStreamOpen, "open(...)");
            XmlPullParser xmlPullParserNewPullParser = XmlPullParserFactory.newInstance().newPullParser();
            xmlPullParserNewPullParser.setInput(inputStreamOpen, null);
            ArrayList skinList = new ArrayList();
            // Walks every parser event up to the end of the document; only start tags named title
            // produce a skin.
            for (int eventType = xmlPullParserNewPullParser.getEventType(); eventType != XmlPullParser.END_DOCUMENT; eventType = xmlPullParserNewPullParser.next()) {
                if (eventType == XmlPullParser.START_TAG && Intrinsics.areEqual(xmlPullParserNewPullParser.getName(), "title")) {
                    // A missing or non-numeric id attribute throws here, and the catch below then
                    // leaves the whole catalogue empty, not just this entry.
                    int id = Integer.parseInt(xmlPullParserNewPullParser.getAttributeValue(null, "id"));
                    String sThumbUrl = xmlPullParserNewPullParser.getAttributeValue(null, "thumb");
                    // Missing thumb or skin attributes fall back to empty strings, while a missing
                    // name throws at the check below.
                    if (sThumbUrl == null) {
                        sThumbUrl = "";
                    }
                    String sSkinUrl = xmlPullParserNewPullParser.getAttributeValue(null, "skin");
                    String str = sSkinUrl != null ? sSkinUrl : "";
                    String name = xmlPullParserNewPullParser.getAttributeValue(null, "name");
                    Intrinsics.checkNotNullExpressionValue(name, "getAttributeValue(...)");
                    skinList.add(new SkinModel(id, sThumbUrl, str, name, false));
                }
            }
            inputStreamOpen.close();
            // Published once, after the whole document has been read, so observers never see a
            // partial catalogue.
            skinListFlow.setValue(skinList);
        } catch (Exception e) {
            skinListFlow.setValue(emptyList);
        }
        // Runs in the view-model scope, so it is cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadDataCoroutine(this, null));
        this.selectedSkinIds = StateFlowKt.MutableStateFlow(null);
        this.navigationEvent = StateFlowKt.MutableStateFlow(null);
    }

    /**
     * Flips one id in or out of the current selection without writing skinsFlow itself: with ids
     * [3, 7], toggling 7 gives [3] and toggling 5 gives [3, 7, 5]; the new list goes to
     * JoinIdsCoroutine.
     */
    public final void toggleSkinSelection(int id) {
        MutableStateFlow idsFlow = this.skinsFlow;
        boolean contains = ((List) idsFlow.getValue()).contains(Integer.valueOf(id));
        ArrayList list = new ArrayList((Collection) idsFlow.getValue());
        if (contains) {
            // Boxing the id makes this remove the element equal to it, not the element at that
            // index.
            list.remove(Integer.valueOf(id));
        } else {
            list.add(Integer.valueOf(id));
        }
        CoroutineScope vmScope = ViewModelKt.getViewModelScope(this);
        JoinIdsCoroutine coroutine = new JoinIdsCoroutine(list, this, null);
        BuildersKt.launch(vmScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
    }

    public final void gotoSkinDetailScreen(Activity activity, SkinModel skinModel) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(skinModel, "skinModel");
        // Resolves the skin by id from the current selectedSkins list, so the preview receives
        // that list's copy and flag; it returns without navigating if the list has no value yet or
        // holds no skin with this id.
        Object obj = this.selectedSkins.getValue();
        List list = (List) obj;
        if (list == null) return;

        Iterator it = list.iterator();
        Object found;
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            Object next = it.next();
            if (((SkinModel) next).id == skinModel.id) {
                found = next;
                break;
            }
        }
        SkinModel skin = (SkinModel) found;
        if (skin == null) return;

        String itemName = skin.name;
        String skinFile = skin.fileName;
        String thumb = skin.thumbnail;
        boolean selected = skin.favorite;
        Log.d("gotoSkinDetailScreen", "gotoSkinDetailScreen: " + skin + " : " + itemName + " : " + skinFile + " : " + thumb + " : " + selected);

        Intent intent = new Intent(activity, PreViewActivity.class);
        intent.putExtra("skinModel", skin);
        AdsRepository repository = this.adsRepository;
        // Both actions start the same preview intent.
        DeferredAction deferredAction = new DeferredAction(0, activity, intent);
        DeferredAction deferredAction2 = new DeferredAction(1, activity, intent);
        repository.getClass();
        InterstitialAd ad = repository.interstitialAd;
        // With no interstitial loaded, a new load is requested and the preview opens at once
        // without waiting.
        if (ad == null) {
            repository.loadAd();
            deferredAction2.invoke();
        } else {
            FullScreenAdCallback callback = new FullScreenAdCallback(repository, deferredAction, deferredAction2);
            ca adImpl = (ca) ad;
            try {
                AdManager adService = adImpl.manager;
                if (adService != null) {
                    // Attached through the ad's manager before show is called; when the manager is
                    // null no callback is set and the ad is still shown.
                    adService.setCallback(new FullScreenContentCallbackBinder(callback));
                }
            } catch (RemoteException e) {
                // A failed remote call is only logged; the ad is still shown below.
                AdsLog.error("#007 Could not call remote method.", e);
            }
            ad.show(activity);
        }
    }
}
