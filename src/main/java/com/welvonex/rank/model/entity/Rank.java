package com.welvonex.rank.model.entity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Ranking constants shared by the ranking lists.
 */
public class Rank {
    /**
     * Ranking types whose rows are refreshed in place (socket pushes or the periodic loop
     * request), so their lists flash the changed rows.
     */
    public static final List<String> AnimateTypeList = Collections.unmodifiableList(Arrays.asList(
            "ranking", "rise", "fall", "turnover", "volranking", "hotsearch", "trending",
            "changehands", "maxamplitude", "futures"));
}
