/*
 * Builds TransferViewModel objects from ten use-case providers. The constructor or create() only
 * stores the providers. Each get() call then pulls one value from every provider and passes them
 * through newInstance() to the view model constructor. Nothing is fetched when the factory is
 * made, so dependencies are resolved only when a view model is requested. newInstance() can also
 * be called directly with ready objects, bypassing the providers entirely.
 */
package ralretia.tech.sharefile.framework.presentation.action;

import dagger.internal.Factory;

import javax.inject.Provider;

import ralretia.tech.sharefile.business.interactors.AddTransfer;
import ralretia.tech.sharefile.business.interactors.CancelFile;
import ralretia.tech.sharefile.business.interactors.GetFileHistory;
import ralretia.tech.sharefile.business.interactors.GetTransferByTokenPort;
import ralretia.tech.sharefile.business.interactors.RemoveFile;
import ralretia.tech.sharefile.business.interactors.RemovePort;
import ralretia.tech.sharefile.business.interactors.RemoveTransfer;
import ralretia.tech.sharefile.business.interactors.UpdateFile;
import ralretia.tech.sharefile.business.interactors.UpdatePort;
import ralretia.tech.sharefile.business.interactors.UpdateTransfer;

public final class TransferViewModel_Factory implements Factory<TransferViewModel> {
  /**
   * The provider is kept rather than its value, so every get() asks it again. Whether that yields
   * a new or a shared use case depends on how that binding is scoped elsewhere.
   */
  private final Provider<AddTransfer> addTransferProvider;

  private final Provider<CancelFile> cancelFileProvider;

  private final Provider<RemoveFile> removeFileProvider;

  private final Provider<RemovePort> removePortProvider;

  private final Provider<RemoveTransfer> removeTransferProvider;

  private final Provider<UpdatePort> updatePortProvider;

  private final Provider<UpdateFile> updateFileProvider;

  private final Provider<UpdateTransfer> updateTransferProvider;

  private final Provider<GetFileHistory> getFileHistoryProvider;

  private final Provider<GetTransferByTokenPort> getTransferByTokenPortProvider;

  public TransferViewModel_Factory(Provider<AddTransfer> addTransferProvider,
      Provider<CancelFile> cancelFileProvider, Provider<RemoveFile> removeFileProvider,
      Provider<RemovePort> removePortProvider, Provider<RemoveTransfer> removeTransferProvider,
      Provider<UpdatePort> updatePortProvider, Provider<UpdateFile> updateFileProvider,
      Provider<UpdateTransfer> updateTransferProvider,
      Provider<GetFileHistory> getFileHistoryProvider,
      Provider<GetTransferByTokenPort> getTransferByTokenPortProvider) {
    // Assignment only; no provider is called here, so building the factory cannot fail on a
    // missing dependency.
    this.addTransferProvider = addTransferProvider;
    this.cancelFileProvider = cancelFileProvider;
    this.removeFileProvider = removeFileProvider;
    this.removePortProvider = removePortProvider;
    this.removeTransferProvider = removeTransferProvider;
    this.updatePortProvider = updatePortProvider;
    this.updateFileProvider = updateFileProvider;
    this.updateTransferProvider = updateTransferProvider;
    this.getFileHistoryProvider = getFileHistoryProvider;
    this.getTransferByTokenPortProvider = getTransferByTokenPortProvider;
  }

  @Override
  public TransferViewModel get() {
    // The argument order must match newInstance() and the TransferViewModel constructor position
    // by position. All ten parameter types differ, so a mismatch fails to compile rather than
    // passing the wrong use case. Each call creates a new TransferViewModel.
    return newInstance(addTransferProvider.get(), cancelFileProvider.get(), removeFileProvider.get(), removePortProvider.get(), removeTransferProvider.get(), updatePortProvider.get(), updateFileProvider.get(), updateTransferProvider.get(), getFileHistoryProvider.get(), getTransferByTokenPortProvider.get());
  }

  public static TransferViewModel_Factory create(Provider<AddTransfer> addTransferProvider,
      Provider<CancelFile> cancelFileProvider, Provider<RemoveFile> removeFileProvider,
      Provider<RemovePort> removePortProvider, Provider<RemoveTransfer> removeTransferProvider,
      Provider<UpdatePort> updatePortProvider, Provider<UpdateFile> updateFileProvider,
      Provider<UpdateTransfer> updateTransferProvider,
      Provider<GetFileHistory> getFileHistoryProvider,
      Provider<GetTransferByTokenPort> getTransferByTokenPortProvider) {
    // Unlike the no-dependency factories, create() returns a new factory on every call, because
    // each one captures the providers it is given.
    return new TransferViewModel_Factory(addTransferProvider, cancelFileProvider, removeFileProvider, removePortProvider, removeTransferProvider, updatePortProvider, updateFileProvider, updateTransferProvider, getFileHistoryProvider, getTransferByTokenPortProvider);
  }

  public static TransferViewModel newInstance(AddTransfer addTransfer, CancelFile cancelFile,
      RemoveFile removeFile, RemovePort removePort, RemoveTransfer removeTransfer,
      UpdatePort updatePort, UpdateFile updateFile, UpdateTransfer updateTransfer,
      GetFileHistory getFileHistory, GetTransferByTokenPort getTransferByTokenPort) {
    // Calls the constructor directly with no checks on the arguments, so whatever objects are
    // passed reach the view model unchanged.
    return new TransferViewModel(addTransfer, cancelFile, removeFile, removePort, removeTransfer, updatePort, updateFile, updateTransfer, getFileHistory, getTransferByTokenPort);
  }
}
