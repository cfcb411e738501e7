/*
 * The badge over an option of the main screen's speed-dial add button (its fabBadge variable);
 * custom_fab_button_layout binds none of its values.
 */
package com.valrevio.trainingpeaks.main

class FabBadge
