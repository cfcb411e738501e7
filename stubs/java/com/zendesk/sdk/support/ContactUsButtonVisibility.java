// Stand-in for the Zendesk Support SDK (com.zendesk.sdk.support), which no registry serves.
package com.zendesk.sdk.support;

public enum ContactUsButtonVisibility {
    OFF
}
