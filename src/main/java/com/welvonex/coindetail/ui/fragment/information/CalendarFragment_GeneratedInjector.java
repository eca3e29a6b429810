/*
 * Declares the hook through which a CalendarFragment gets its dependencies injected.
 */
package com.welvonex.coindetail.ui.fragment.information;

public interface CalendarFragment_GeneratedInjector {
  void injectCalendarFragment(CalendarFragment calendarFragment);
}
