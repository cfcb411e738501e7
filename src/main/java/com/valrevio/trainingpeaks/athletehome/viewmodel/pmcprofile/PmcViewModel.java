package com.valrevio.trainingpeaks.athletehome.viewmodel.pmcprofile;

import android.content.Context;

import androidx.databinding.ObservableBoolean;

import com.valrevio.common.viewmodels.UpgradeExplanationSource;
import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.core.rxdatamodel.RxDataModel;
import com.valrevio.trainingpeaks.dagger.qualifiers.ForActivity;
import com.valrevio.trainingpeaks.premiumdemarcation.viewmodel.UpgradeMessageViewModel;
import com.valrevio.trainingpeaks.premiumdemarcation.viewmodel.UpgradeMessageViewModelFactory;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedInject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The performance management chart's premium demarcation: whether the user is premium or on a
 * trial, the upgrade message (the basic tease followed by the upgrade link) and the explanation
 * that a tap on the chart's bubble opens. Users who are not premium see sample data.
 */
public class PmcViewModel {
    private final Context context;
    private final RxDataModel rxDataModel;
    private final PmcNavigator pmcNavigator;
    private final UpgradeMessageViewModelFactory upgradeMessageViewModelFactory;
    private final String basicTeaseMessage;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public final ObservableBoolean isPremium = new ObservableBoolean(false);
    public final ObservableBoolean isOnTrial = new ObservableBoolean(false);
    public final ObservableBoolean showAthleteHomeAlert = new ObservableBoolean(false);
    public final ObservableBoolean isRefreshing = new ObservableBoolean(false);
    /** Made once the user is known; the demarcation layout reads it when bound. */
    public UpgradeMessageViewModel upgradeMessageViewModel;

    @AssistedInject
    public PmcViewModel(@ForActivity final Context context,
                        final RxDataModel rxDataModel,
                        final PmcNavigator pmcNavigator,
                        final UpgradeMessageViewModelFactory upgradeMessageViewModelFactory,
                        @Assisted final String basicTeaseMessage) {
        this.context = context;
        this.rxDataModel = rxDataModel;
        this.pmcNavigator = pmcNavigator;
        this.upgradeMessageViewModelFactory = upgradeMessageViewModelFactory;
        this.basicTeaseMessage = basicTeaseMessage;
    }

    public void start() {
        compositeDisposable.add(
                rxDataModel.getUser()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(user -> {
                            upgradeMessageViewModel = upgradeMessageViewModelFactory.create(user, basicTeaseMessage,
                                    context.getString(R.string.upgrade), UpgradeExplanationSource.MainMenuBubble);
                            upgradeMessageViewModel.createClickableText();
                            isPremium.set(user.isPremium());
                            isOnTrial.set(user.isOnTrial());
                            showAthleteHomeAlert.set(!user.isPremium() || user.isOnTrial());
                            isRefreshing.set(false);
                        }, error -> isRefreshing.set(false)));
    }

    public void stop() {
        compositeDisposable.clear();
    }

    /** The premium state follows the user, which the data model's refresh reloads. */
    public void refresh() {
        isRefreshing.set(false);
    }

    public void pmcBubbleClick(final UpgradeExplanationSource source) {
        showPmcExplanation(source);
    }

    public void showPmcExplanation(final UpgradeExplanationSource source) {
        pmcNavigator.showPmcExplanation(isPremium.get(), source);
    }
}
