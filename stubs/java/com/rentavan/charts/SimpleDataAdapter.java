// Stand-in for the com.rentavan.charts chart library (shinobicharts), which no registry serves: a plain data list.
package com.rentavan.charts;

public class SimpleDataAdapter<Tx, Ty> extends DataAdapter<Tx, Ty> {
    public SimpleDataAdapter() {
    }
}
