package com.welvonex.discover.model.entity;

import java.io.Serializable;

/**
 * Body of the tools edit request (api/v3/config/edit_tools). No caller builds one yet.
 */
public class DiscoverFollowParams implements Serializable {
}
