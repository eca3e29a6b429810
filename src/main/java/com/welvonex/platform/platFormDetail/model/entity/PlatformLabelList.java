/*
 * Keeps labels in ascending order of their integer value as they are added one at a time.
 */
package com.welvonex.platform.platFormDetail.model.entity;

import java.util.ArrayList;

public class PlatformLabelList extends ArrayList<Label> {

    @Override
    public boolean add(Label e) {
        final int size = size();
        if (size > 0){
            for (int i = 0;i<size;i++){
                final Label label = get(i);
                // The strict less-than puts a new label after any equal ones; adding FUTURES(2) to
                // [SPOT, LEGAL] inserts it at index 1.
                if (e.getValue() < label.getValue()){
                    super.add(i,e);
                    return true;
                }
            }
            // No existing label is larger, so the new one goes at the end.
            return super.add(e);
        }else{
            return super.add(e);
        }
    }
}
