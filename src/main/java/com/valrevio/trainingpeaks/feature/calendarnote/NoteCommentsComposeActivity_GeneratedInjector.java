/*
 * Declares the member-injection hook that Hilt uses to fill the injected fields of a
 * NoteCommentsComposeActivity.
 */
package com.valrevio.trainingpeaks.feature.calendarnote;

public interface NoteCommentsComposeActivity_GeneratedInjector {
  void injectNoteCommentsComposeActivity(
      NoteCommentsComposeActivity noteCommentsComposeActivity);
}
