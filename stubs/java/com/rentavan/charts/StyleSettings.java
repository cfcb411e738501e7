// Stand-in for the com.rentavan.charts chart library (shinobicharts), which no registry serves: marks a style whose settings can be changed.
package com.rentavan.charts;

interface StyleSettings {
}
