/*
 * Binder interface with one call, getInstallReferrer, which takes a request Bundle and returns a
 * reply Bundle. Stub is the receiving side: onTransact checks the descriptor, unpacks the optional
 * Bundle, calls the implementation and writes the result back. Proxy is the calling side and
 * writes the same layout in the same order. asInterface picks between a same-process object and a
 * Proxy wrapping the remote binder.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface InstallReferrerService extends IInterface {
  public Bundle getInstallReferrer(Bundle bundle) throws RemoteException;
  
  public static abstract class Stub extends Binder implements InstallReferrerService {
    public static InstallReferrerService asInterface(IBinder binder) {
      // A null binder gives null rather than a Proxy.
      if (binder == null)
        return null; 
      // queryLocalInterface returns an object only when the binder lives in this process under
      // this descriptor; otherwise calls go through a Proxy.
      IInterface iInterface = binder.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
      return (iInterface != null && iInterface instanceof InstallReferrerService) ? (InstallReferrerService)iInterface : new Proxy(binder);
    }
    
    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      Bundle bundle;
      // The first call code is getInstallReferrer, the only method.
      if (code != IBinder.FIRST_CALL_TRANSACTION) {
        if (code != IBinder.INTERFACE_TRANSACTION)
          return super.onTransact(code, data, reply, flags); 
        // INTERFACE_TRANSACTION asks for the descriptor, which is answered without calling the
        // implementation.
        reply.writeString("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
        return true;
      } 
      // enforceInterface reads the token the Proxy wrote first and throws when it does not match
      // this descriptor.
      data.enforceInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
      // An int marker precedes the optional Bundle: nonzero means one follows, 0 means null.
      if (data.readInt() != 0) {
        bundle = Bundle.CREATOR.createFromParcel(data);
      } else {
        bundle = null;
      } 
      bundle = getInstallReferrer(bundle);
      // writeNoException comes before the result so the caller's readException finds no error
      // marker.
      reply.writeNoException();
      if (bundle != null) {
        reply.writeInt(1);
        bundle.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
      } else {
        reply.writeInt(0);
      } 
      return true;
    }
    
    static class Proxy implements InstallReferrerService {
      /**
       * The remote binder every call is sent through; asBinder hands it back.
       */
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
        // Both Parcels come from the pool and are recycled in the finally block, whether the call
        // returns or throws.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          Bundle bundle;
          data.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
          if (request != null) {
            data.writeInt(1);
            request.writeToParcel(data, 0);
          } else {
            data.writeInt(0);
          } 
          // Flags 0 make a blocking call that waits for the reply.
          this.remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
          // readException rethrows an exception written by the remote side before any result is
          // read.
          reply.readException();
          if (reply.readInt() != 0) {
            bundle = Bundle.CREATOR.createFromParcel(reply);
          } else {
            bundle = null;
          } 
          return bundle;
        } finally {
          reply.recycle();
          data.recycle();
        } 
      }
    }
  }
}
