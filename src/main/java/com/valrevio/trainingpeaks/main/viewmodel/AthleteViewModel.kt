/*
 * The athlete a screen is about, as its header shows them: name and photo.
 */
package com.valrevio.trainingpeaks.main.viewmodel

class AthleteViewModel(val athleteName: String, val personPhotoUrl: String?)
