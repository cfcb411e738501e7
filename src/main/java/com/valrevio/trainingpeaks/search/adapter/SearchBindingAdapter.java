/*
 * Builds the text of search result rows on TextViews. Each range formatter starts from a localized
 * prefix and a space, appends a localized phrase chosen by which bounds are present, and sets the
 * result. The two highlighters prepend a label and append a description or comment in which
 * keywords show in bold black. Highlighting runs filterKeywords, which lowercases and trims
 * keywords, then makeSectionOfTextBold, which may shorten long text around the first keyword.
 * Spans for the remaining keywords are then placed by searching that shortened text. All methods
 * are static and share no state.
 */
package com.valrevio.trainingpeaks.search.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import com.valrevio.trainingpeaks.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Listing of binding utilities for the search results fields.
 */
public class SearchBindingAdapter {

  /**
   * Sets the formatted date range text on a TextView.
   *
   * @param tv        The TextView on which to set the text
   * @param startDate The start of the date range, or null if open
   * @param endDate   The end of the date range, or null if open
   */
  public static void formatSearchDateRange(TextView tv, String startDate, String endDate) {
    // When both dates are null nothing is set, so the TextView keeps its previous text. A missing
    // start uses the before format with the end date, and a missing end uses the after format with
    // the start date.
    Context context = tv.getContext();
    SpannableStringBuilder builder;
    builder = new SpannableStringBuilder(context.getString(R.string.date_range_prefix));
    builder.append(" ");

    if (startDate != null && endDate != null) {
      builder.append(String.format(context.getString(R.string.full_range_format),
          startDate, endDate));
      tv.setText(builder);
    } else if (endDate != null) {
      builder.append(String.format(context.getString(R.string.before_date_format), endDate));
      tv.setText(builder);
    } else if (startDate != null) {
      builder.append(String.format(context.getString(R.string.after_date_format), startDate));
      tv.setText(builder);
    }
  }

  /**
   * Sets the formatted distance range text on a TextView.
   */
  public static void formatSearchDistance(TextView tv, String lowerDistance,
                                          String upperDistance, String distanceUnit) {
    // The unit follows the range phrase only when at least one bound is present; with both null
    // the TextView is left unchanged. For example, lower "5", upper null and unit "km" give:
    // prefix, space, the greater-than phrase for 5, space, "km".
    Context context = tv.getContext();
    SpannableStringBuilder builder;
    builder = new SpannableStringBuilder(context.getString(R.string.distance_prefix));
    builder.append(" ");

    if (lowerDistance != null || upperDistance != null) {
      if (lowerDistance != null && upperDistance != null) {
        builder.append(String.format(context.getString(R.string.full_range_format),
            lowerDistance, upperDistance));
      } else if (lowerDistance != null) {
        builder.append(String.format(context.getString(R.string.greater_than_format),
            lowerDistance));
      } else {
        builder.append(String.format(context.getString(R.string.less_than_format),
            upperDistance));
      }
      builder.append(" ");
      builder.append(distanceUnit);
      tv.setText(builder);
    }
  }

  /**
   * Sets the formatted duration range text on a TextView.
   */
  public static void formatSearchDuration(TextView tv, String lowerDuration, String upperDuration) {
    // A lone upper bound uses a duration-specific under format instead of the less-than format,
    // and no unit is appended. With neither bound the TextView is not touched.
    Context context = tv.getContext();
    SpannableStringBuilder builder;
    builder = new SpannableStringBuilder(context.getString(R.string.duration_prefix));
    builder.append(" ");

    if (lowerDuration != null && upperDuration != null) {
      builder.append(String.format(context.getString(R.string.full_range_format),
          lowerDuration, upperDuration));
      tv.setText(builder);
    } else if (lowerDuration != null) {
      builder.append(String.format(context.getString(R.string.greater_than_format),
          lowerDuration));
      tv.setText(builder);
    } else if (upperDuration != null) {
      builder.append(String.format(context.getString(R.string.under_duration_format),
          upperDuration));
      tv.setText(builder);
    }
  }

  /**
   * Sets the formatted TSS range text on a TextView
   */
  public static void formatSearchTss(TextView tv, String lowerTss, String upperTss) {
    // Bounds are shown exactly as given; they are not parsed or compared, so a lower value above
    // the upper one is displayed as passed.
    Context context = tv.getContext();
    SpannableStringBuilder builder;
    builder = new SpannableStringBuilder(context.getString(R.string.tss_prefix));
    builder.append(" ");

    if (lowerTss != null && upperTss != null) {
      builder.append(String.format(context.getString(R.string.full_range_format),
          lowerTss, upperTss));
      tv.setText(builder);
    } else if (lowerTss != null) {
      builder.append(String.format(context.getString(R.string.greater_than_format), lowerTss));
      tv.setText(builder);
    } else if (upperTss != null) {
      builder.append(String.format(context.getString(R.string.less_than_format), upperTss));
      tv.setText(builder);
    }
  }

  /**
   * Sets the formatted elevation range on the given TextView. Unit
   * such as "feet" or "meters" are expected to be passed in to the
   * measurementUnit parameter.
   */
  public static void formatSearchElevation(TextView tv, String lowerElevation,
                                           String upperElevation, String measurementUnit) {
    // Follows the same rules as formatSearchDistance: the unit is appended only when a bound
    // exists, and with both bounds null the view keeps its old text.
    Context context = tv.getContext();
    SpannableStringBuilder builder;
    builder = new SpannableStringBuilder(context.getString(R.string.elevation_prefix));
    builder.append(" ");

    if (lowerElevation != null || upperElevation != null) {
      if (lowerElevation != null && upperElevation != null) {
        builder.append(String.format(context.getString(R.string.full_range_format),
            lowerElevation, upperElevation));
      } else if (lowerElevation != null) {
        builder.append(String.format(context.getString(R.string.greater_than_format),
            lowerElevation));
      } else if (upperElevation != null) {
        builder.append(String.format(context.getString(R.string.less_than_format),
            upperElevation));
      }
      builder.append(" ");
      builder.append(measurementUnit);
      tv.setText(builder);
    }
  }

  /**
   * Sets the description field and bolds any keywords from the provided
   * keywords list.
   */
  public static void highlightDescriptionKeywords(TextView tv, String description,
                                                  String searchPhrase, List<String> keywords) {
    // A null or empty description leaves the TextView untouched rather than clearing it.
    if (description == null || description.isEmpty()) {
      return;
    }

    // Used when there is no search phrase. makeSectionOfTextBold skips matching for an empty
    // section, so the description comes back whole and unstyled.
    List<String> keyword = new ArrayList<>();
    keyword.add("");

    Context context = tv.getContext();
    SpannableStringBuilder builder;
    builder = new SpannableStringBuilder(context.getString(R.string.description_format));
    builder.append(" ");

    SpannableStringBuilder description2;
    // With a search phrase the caller's keywords are used. If that list is empty, the formatter
    // returns null and only the label is shown.
    if (searchPhrase != null && !searchPhrase.equalsIgnoreCase("")) {
      description2 = formatDescriptionWithSearchPhrase(description, keywords);
      if (description2 != null) {
        builder.append(description2);
      }
    } else {
      description2 = formatDescriptionWithSearchPhrase(description, keyword);
      builder.append(description2);
    }
    tv.setText(builder);
  }

  /**
   * Sets the comment field and bolds any keywords found in the
   * provided list.
   */
  public static void highlightCommentKeywords(TextView tv, List<String> comments,
                                              List<String> keywords, String searchPhrase) {
    // A null or empty comment list leaves the TextView unchanged.
    if (comments == null || comments.size() == 0) {
      return;
    }

    // Used when there is no search phrase. Every comment contains the empty string, so the first
    // comment is shown whole and unstyled.
    List<String> keyword = new ArrayList<>();
    keyword.add("");

    Context context = tv.getContext();
    SpannableStringBuilder builder;
    builder = new SpannableStringBuilder(context.getString(R.string.comment_format));
    builder.append(" ");

    SpannableStringBuilder commentText;
    // Only the first comment containing the first keyword is shown. If none contains it, the
    // result is null and the row shows just the label.
    if (searchPhrase != null && !searchPhrase.equalsIgnoreCase("")) {
      commentText = formatCommentsWithSearchPhrase(comments, keywords);
      if (commentText != null) {
        builder.append(commentText);
      }
    } else {
      commentText = formatCommentsWithSearchPhrase(comments, keyword);
      builder.append(commentText);
    }
    tv.setText(builder);
  }


  // Returns a bold text string of the text param with bold keywords in keyword list,
  // returns null if text is null
  public static SpannableStringBuilder formatDescriptionWithSearchPhrase(String description,
                                                                         List<String> keywords) {
    // Filtering returns a new lowercased, trimmed list, so the caller's list is not modified and
    // every keyword is compared in lower case.
    keywords = filterKeywords(keywords);

    if (description == null || keywords.size() == 0) {
      return null;
    }

    // Only the first keyword decides where a long description is cut. Later keywords are bolded
    // only if they still appear in the kept part.
    return boldAllKeywords(keywords, description);
  }

  // Returns a bold text string of the comments param with bold keywords in keyword list,
  // returns null if comments is null
  public static SpannableStringBuilder formatCommentsWithSearchPhrase(List<String> comments,
                                                                      List<String> keywords) {
    // Comments are tested in list order. The first comment that matches becomes the whole result,
    // so later comments never appear. Offsets for the other keywords are found in the possibly
    // shortened text, so they line up with what is displayed.
    keywords = filterKeywords(keywords);
    SpannableStringBuilder phraseBuilder;
    if (comments != null && keywords.size() > 0) {
      // Bolds all keywords that are contained within the search phrase.
      // Search phrase is the first comment that contains the first keyword.
      for (String comment : comments) {
        if (comment.toLowerCase().contains(keywords.get(0))) {
          phraseBuilder = makeSectionOfTextBold(comment, keywords.get(0));
          for (int i = 1; i < keywords.size(); i++) {
            // Each later keyword is looked up again in the built text, and only its first
            // occurrence receives spans.
            String text = phraseBuilder.toString();
            String keyword = keywords.get(i).trim();
            int start =
                text.toLowerCase().indexOf(keyword);
            if (start >= 0) {
              StyleSpan boldStyle = new StyleSpan(Typeface.BOLD);
              ForegroundColorSpan boldColor = new ForegroundColorSpan(Color.BLACK);
              int end = start + keyword.length();
              int flag = Spannable.SPAN_INCLUSIVE_INCLUSIVE;
              phraseBuilder.setSpan(boldStyle, start, end, flag);
              phraseBuilder.setSpan(boldColor, start, end, flag);
            }
          }
          return phraseBuilder;
        }
      }
    }
    return null;
  }

  // Filters any string of keywords to ensure there are no new line or return characters.
  // Also trims keyword text.
  private static List<String> filterKeywords(List<String> keywords) {
    // Each entry keeps only its last non-empty line. For example, "run\nbike" becomes "bike". For
    // "a\r\n", the split on "\n" leaves "a\r", and the split on "\r" then leaves "a". An entry
    // made only of line breaks becomes the empty string. Entries must be non-null, since contains
    // is called on each.
    List<String> filteredKeywords = new ArrayList<>();
    String keyword;
    for (String entry : keywords) {
      if (entry.contains("\n")) {
        String filteredString[] = entry.split("\n");
        entry = "";
        for (String s : filteredString) {
          if (s.length() > 0) {
            entry = s;
          }
        }
      }
      if (entry.contains("\r")) {
        String filteredString[] = entry.split("\r");
        entry = "";
        for (String s : filteredString) {
          if (s.length() > 0) {
            entry = s;
          }
        }
      }
      // Trimming comes after line splitting, so spaces around the kept line are removed as well.
      keyword = entry.toLowerCase().trim();
      filteredKeywords.add(keyword);
    }
    return filteredKeywords;
  }

  // Returns all keywords in bold for provided text
  private static SpannableStringBuilder boldAllKeywords(List<String> keywords, String text) {
    // makeSectionOfTextBold returns null only for a null text or keyword. Otherwise the first
    // keyword both positions the excerpt and is bolded.
    SpannableStringBuilder builder = makeSectionOfTextBold(text, keywords.get(0));
    if (builder == null) {
      return null;
    }
    // Later keywords are searched in the builder's current text, which may begin with "..." after
    // shortening, so the indexes match what is displayed.
    for (int i = 1; i < keywords.size(); i++) {
      String description = builder.toString();
      String lowercaseDescription = description.toLowerCase();
      // Drop leading/trailing space before searching.

      String keyword = keywords.get(i).trim();

      int searchIndex = lowercaseDescription.indexOf(keyword);

      if (searchIndex >= 0) {
        StyleSpan boldStyle = new StyleSpan(Typeface.BOLD);
        ForegroundColorSpan boldColor = new ForegroundColorSpan(Color.BLACK);
        int searchEndIndex = searchIndex + keyword.length();
        builder.setSpan(boldStyle,
            searchIndex, searchEndIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        builder.setSpan(boldColor,
            searchIndex, searchEndIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
      }
    }
    return builder;
  }

  /**
   * Makes a section of text in the text parameter "bold"
   *
   * @param text    a string of text that will be searched through for the search phrase,
   *                a section which will be returned as a bold span of text.
   * @param section a string containing search key words.
   * @return returns a bold span of text in a section of text containing search key words,
   * returns the unstyled text if section is empty or not found, and
   * returns null if the text or section parameters are null
   */
  private static SpannableStringBuilder makeSectionOfTextBold(String text, String section) {
    // Returns null only when text or section is null. Otherwise it always returns a new builder
    // holding either the whole text or a shortened copy.
    SpannableStringBuilder span = null;
    if (text != null && section != null) {
      span = new SpannableStringBuilder();

      if (section.length() > 0) {
        String lowercaseText = text.toLowerCase(Locale.US);
        String lowerSection = section.toLowerCase(Locale.US);

        // Both sides are lowercased with Locale.US, so the match ignores case the same way on
        // every device language.
        int start = lowercaseText.indexOf(lowerSection);
        int end = start + lowerSection.length();


        if (start < 0 || end < 0) {

          span.append(text);
          return span;
        }

        if (start >= 0 && end >= 0) {
          // Long text is cut to start shortly before the match.
          if (text.length() > 40) {
            if (start - 20 > 0) {
              text = "..." + text.substring(start - 20);
            }
            String shorterText = text.toLowerCase(Locale.US);
            String shorterSection = section.toLowerCase(Locale.US);
            // The match is looked up again because the cut and prefix shifted it. When no cut
            // happened, the same index is found.
            start = shorterText.indexOf(shorterSection);
            end = start + shorterSection.length();
          }
          span.append(text);

          StyleSpan boldStyle = new StyleSpan(Typeface.BOLD);
          ForegroundColorSpan boldColor = new ForegroundColorSpan(Color.BLACK);
          span.setSpan(boldStyle, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
          span.setSpan(boldColor, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
      } else {
        span.append(text);
      }
    }
    return span;
  }
}
