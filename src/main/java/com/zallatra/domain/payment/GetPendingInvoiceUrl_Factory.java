/*
 * Supplies GetPendingInvoiceUrl objects through Dagger's Factory interface and holds only a
 * Provider of PaymentRepository. get() resolves that provider and passes the result to
 * newInstance, which runs the constructor.
 */
package com.zallatra.domain.payment;

import com.zallatra.domain.payment.repository.PaymentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPendingInvoiceUrl_Factory implements Factory<GetPendingInvoiceUrl> {
  private final Provider<PaymentRepository> paymentRepositoryProvider;

  public GetPendingInvoiceUrl_Factory(Provider<PaymentRepository> paymentRepositoryProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public GetPendingInvoiceUrl get() {
    // Every call builds a new object, and the repository is looked up at this point rather than
    // when the factory was made.
    return newInstance(paymentRepositoryProvider.get());
  }

  public static GetPendingInvoiceUrl_Factory create(
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new GetPendingInvoiceUrl_Factory(paymentRepositoryProvider);
  }

  public static GetPendingInvoiceUrl newInstance(PaymentRepository paymentRepository) {
    return new GetPendingInvoiceUrl(paymentRepository);
  }
}
