package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface for the Play Store install referrer service. The descriptor string must match
 * the remote side exactly.
 */
public interface InstallReferrerService extends IInterface {
  public Bundle getInstallReferrer(Bundle bundle) throws RemoteException;
  
  public static abstract class Stub extends Binder implements InstallReferrerService {
    /**
     * A null binder gives null. A same-process implementation is returned directly; anything else
     * is wrapped in a Proxy.
     */
    public static InstallReferrerService asInterface(IBinder binder) {
      if (binder == null)
        return null; 
      IInterface iInterface = binder.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
      return (iInterface != null && iInterface instanceof InstallReferrerService) ? (InstallReferrerService)iInterface : new Proxy(binder);
    }
    
    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      Bundle bundle;
      // Code 1 is getInstallReferrer, the only method.
      if (code != 1) {
        // 1598968902 is the interface descriptor transaction
        if (code != 1598968902)
          return super.onTransact(code, data, reply, flags); 
        reply.writeString("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
        return true;
      } 
      data.enforceInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
      // An int flag precedes the Bundle: 0 means null, 1 means a Bundle follows. The same
      // convention is used for the reply.
      if (data.readInt() != 0) {
        bundle = (Bundle)Bundle.CREATOR.createFromParcel(data);
      } else {
        bundle = null;
      } 
      bundle = getInstallReferrer(bundle);
      // The no-exception marker must come before the result, because the Proxy calls readException
      // first.
      reply.writeNoException();
      if (bundle != null) {
        reply.writeInt(1);
        // Flag 1 is PARCELABLE_WRITE_RETURN_VALUE.
        bundle.writeToParcel(reply, 1);
      } else {
        reply.writeInt(0);
      } 
      return true;
    }
    
    static class Proxy implements InstallReferrerService {
      private IBinder remote;
      
      Proxy(IBinder remote) {
        this.remote = remote;
      }
      
      @Override
      public IBinder asBinder() {
        return this.remote;
      }
      
      @Override
      public Bundle getInstallReferrer(Bundle request) throws RemoteException {
        // Both parcels come from the pool and are recycled in finally, even when transact throws.
        Parcel parcel1 = Parcel.obtain();
        Parcel parcel2 = Parcel.obtain();
        try {
          Bundle bundle;
          parcel1.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
          if (request != null) {
            parcel1.writeInt(1);
            request.writeToParcel(parcel1, 0);
          } else {
            parcel1.writeInt(0);
          } 
          // Code 1 and flags 0 make a blocking call that waits for the reply.
          this.remote.transact(1, parcel1, parcel2, 0);
          // Rethrows any exception the remote side wrote, before the result is read.
          parcel2.readException();
          if (parcel2.readInt() != 0) {
            bundle = (Bundle)Bundle.CREATOR.createFromParcel(parcel2);
          } else {
            bundle = null;
          } 
          return bundle;
        } finally {
          parcel2.recycle();
          parcel1.recycle();
        } 
      }
    }
  }
}
