/*
 * Supplies GoToPaymentPage objects through Dagger's Factory interface from two providers, one for
 * WebBrowserService and one for GetPendingInvoiceUrl. The second dependency is the same type that
 * GetPendingInvoiceUrl_Factory returns.
 */
package com.zallatra.domain.payment;

import com.zallatra.domain.settings.service.WebBrowserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoToPaymentPage_Factory implements Factory<GoToPaymentPage> {
  private final Provider<WebBrowserService> webServiceProvider;

  private final Provider<GetPendingInvoiceUrl> getPendingInvoiceUrlProvider;

  public GoToPaymentPage_Factory(Provider<WebBrowserService> webServiceProvider,
      Provider<GetPendingInvoiceUrl> getPendingInvoiceUrlProvider) {
    this.webServiceProvider = webServiceProvider;
    this.getPendingInvoiceUrlProvider = getPendingInvoiceUrlProvider;
  }

  @Override
  public GoToPaymentPage get() {
    // Both providers are resolved on each call, from left to right, and their results are passed
    // to newInstance in the order its constructor expects.
    return newInstance(webServiceProvider.get(), getPendingInvoiceUrlProvider.get());
  }

  public static GoToPaymentPage_Factory create(Provider<WebBrowserService> webServiceProvider,
      Provider<GetPendingInvoiceUrl> getPendingInvoiceUrlProvider) {
    return new GoToPaymentPage_Factory(webServiceProvider, getPendingInvoiceUrlProvider);
  }

  /**
   * Lets callers that already hold both dependencies skip the providers; get() also routes through
   * here, so construction happens in one place.
   */
  public static GoToPaymentPage newInstance(WebBrowserService webService,
      GetPendingInvoiceUrl getPendingInvoiceUrl) {
    return new GoToPaymentPage(webService, getPendingInvoiceUrl);
  }
}
