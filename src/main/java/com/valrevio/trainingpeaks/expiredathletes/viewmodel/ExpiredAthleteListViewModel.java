/*
 * Builds the list of expired athletes shown for one notification. The constructor subscribes once:
 * it takes the first user, loads the notification by id, decodes its item data as an
 * ExpiredAthlete array and fills in photo URLs from the user's own athlete records. It then wraps
 * each entry in an ExpiredAthleteViewModel and replaces expiredAthletes on the UI thread.
 * onDestroy ends that subscription.
 */
package com.valrevio.trainingpeaks.expiredathletes.viewmodel;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.google.common.base.Optional;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.valrevio.trainingpeaks.core.model.user.Athlete;
import com.valrevio.trainingpeaks.core.rxdatamodel.RxDataModel;
import com.valrevio.trainingpeaks.core.util.rx.TpSchedulers;
import com.valrevio.trainingpeaks.expiredathletes.model.ExpiredAthlete;
import com.valrevio.trainingpeaks.notification.model.DataType;
import com.valrevio.trainingpeaks.notification.model.Notification;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedInject;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import javax.annotation.Nullable;

public class ExpiredAthleteListViewModel {
    /**
     * Only the subscriber changes this list, always on the UI thread scheduler, and it replaces
     * the whole contents on each emission.
     */
    public final ObservableList<ExpiredAthleteViewModel> expiredAthletes = new ObservableArrayList<>();
    private Disposable rxDisposable;

    @AssistedInject
    ExpiredAthleteListViewModel(RxDataModel rxDataModel, Gson gson, @Assisted long notificationId) {

        // firstOrError takes a single user snapshot, so later user changes don't re-run the chain;
        // each notification result is decoded and matched against that same user.
        rxDisposable = rxDataModel
                .getUser()
                .firstOrError()
                .flatMapObservable(user -> rxDataModel
                        .getNotification((int) notificationId)
                        .map(notification -> Optional.fromNullable(
                                decodeItemData(gson, notification, DataType.ExpiredAthletes, ExpiredAthlete[].class)))
                        .filter(Optional::isPresent)
                        .map(Optional::get)
                        .flatMapObservable(athletesList -> Observable.fromArray(athletesList)
                                .map(expiredAthlete -> {
                                    // Looks the athlete up by id among the user's athletes; only
                                    // the photo URL is taken from that record, and every other
                                    // field is kept from the notification data.
                                    Athlete userAthlete = user.getAthlete(expiredAthlete.getAthleteId());
                                    if (userAthlete != null) {
                                        return expiredAthlete.copy(
                                                expiredAthlete.getAthleteId(),
                                                expiredAthlete.getUsername(),
                                                expiredAthlete.getUserType(),
                                                expiredAthlete.getFirstName(),
                                                expiredAthlete.getLastName(),
                                                expiredAthlete.getExpireDate(),
                                                userAthlete.getPersonPhotoUrl()
                                        );
                                    } else {
                                        // With no matching athlete, the entry keeps the
                                        // notification's own photo field.
                                        return expiredAthlete;
                                    }
                                })
                                .map(ExpiredAthleteViewModel::new)
                                .toList()
                                .toObservable()))
                .observeOn(TpSchedulers.uiThreadScheduler())
                .subscribe(expiredAthletesList -> {
                    // Clearing first makes the list equal the latest notification's athletes; an
                    // empty array leaves it empty.
                    expiredAthletes.clear();
                    expiredAthletes.addAll(expiredAthletesList);
                });
    }

    /**
     * Nulling the field makes a second call do nothing; after disposal no further updates reach
     * expiredAthletes.
     */
    public void onDestroy() {
        if (rxDisposable != null) {
            rxDisposable.dispose();
            rxDisposable = null;
        }
    }

    /**
     * Returns null rather than throwing, and the caller wraps the result in Optional and filters
     * it out, because an RxJava map may not emit null. A notification of another type, or with
     * unparseable data, therefore produces no emission and leaves the list unchanged.
     */
    @Nullable
    private <T> T decodeItemData(Gson gson, Notification notification, DataType dataType, Class<T> classOfT) {
        // The type is checked first, so item data of other notification types is never parsed.
        if (notification.getItemDataType() != dataType) {
            return null;
        }
        try {
            // With ExpiredAthlete[].class this yields the array that Observable.fromArray splits
            // into single athletes.
            return GsonInstrumentation.fromJson(gson, notification.getItemData(), classOfT);
        } catch (Exception ignored) {
            return null;
        }
    }
}
