package com.valrevio.trainingpeaks.athletehome.viewmodel.pmcprofile;

import android.content.Context;
import android.content.Intent;

import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.dagger.qualifiers.ForActivity;

import javax.inject.Inject;

/**
 * Opens the picker of a new profile photo from the athlete home header: the system's chooser of an
 * image, titled with the athlete's name.
 */
public class PersonPhotoNavigator {
    private final Context context;

    @Inject
    public PersonPhotoNavigator(@ForActivity final Context context) {
        this.context = context;
    }

    public void changeProfilePhotoFromAthleteHome(final String name, final String personPhotoUrl) {
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        context.startActivity(Intent.createChooser(pick, context.getString(R.string.change_profile_photo, name)));
    }
}
