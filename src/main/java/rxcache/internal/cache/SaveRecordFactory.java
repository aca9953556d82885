/*
 * Builds a new SaveRecord on each get call from five injected providers: a data store, a meta
 * store, an Integer, an encryption object and a String. The factory only holds the providers and
 * asks each one again for every record. Records share nothing except whatever the providers
 * themselves hand out.
 */
package rxcache.internal.cache;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import javax.inject.Provider;

import dagger.internal.Factory;
import rxcache.internal.CacheDataStore;
import rxcache.internal.CacheMetaStore;

/**
 * 记录保存工厂类
 */
public final class SaveRecordFactory implements Factory<SaveRecord> {

  /**
   * The five providers are stored as given and are read only inside createSaveRecord.
   */
  public final Provider<CacheDataStore> dataProvider;

  public final Provider<CacheMetaStore> metaProvider;

  public final Provider<Integer> versionProvider;

  public final Provider<CacheEncryption> encryptionProvider;

  public final Provider<String> keyProvider;

  public SaveRecordFactory(Provider<CacheDataStore> dataProvider,
      Provider<CacheMetaStore> metaProvider, Provider<Integer> versionProvider,
      Provider<CacheEncryption> encryptionProvider, Provider<String> keyProvider) {
    this.dataProvider = dataProvider;
    this.metaProvider = metaProvider;
    this.versionProvider = versionProvider;
    this.encryptionProvider = encryptionProvider;
    this.keyProvider = keyProvider;
  }

  public static SaveRecordFactory create(Provider<CacheDataStore> dataProvider,
      Provider<CacheMetaStore> metaProvider, Provider<Integer> versionProvider,
      Provider<CacheEncryption> encryptionProvider, Provider<String> keyProvider) {
    AppMethodBeat.i(1185675700, "io.rx_cache2.internal.cache.SaveRecord_Factory.create");
    SaveRecordFactory factory= new SaveRecordFactory(dataProvider, metaProvider, versionProvider, encryptionProvider, keyProvider);
    AppMethodBeat.o(1185675700, "io.rx_cache2.internal.cache.SaveRecord_Factory.create (Ljavax.inject.Provider;Ljavax.inject.Provider;Ljavax.inject.Provider;Ljavax.inject.Provider;Ljavax.inject.Provider;)Lio.rx_cache2.internal.cache.SaveRecord_Factory;");
    return factory;
  }

  /**
   * 获取 SaveRecord 实例
   *
   * @return SaveRecord 实例
   */
  @Override
  public SaveRecord get() {
    AppMethodBeat.i(658407864, "io.rx_cache2.internal.cache.SaveRecord_Factory.get");
    // get forwards to createSaveRecord, so both entry points yield a distinct SaveRecord per call.
    SaveRecord record = createSaveRecord();
    AppMethodBeat.o(658407864, "io.rx_cache2.internal.cache.SaveRecord_Factory.get ()Ljava.lang.Object;");
    return record;
  }

  /**
   * 用各 Provider 提供的依赖创建新的 SaveRecord 实例
   *
   * @return SaveRecord 实例
   */
  public SaveRecord createSaveRecord() {
    AppMethodBeat.i(1903928047, "io.rx_cache2.internal.cache.SaveRecord_Factory.get");
    // Each provider's get runs once per record, in argument order from data through key. A
    // provider that returns a new object per call gives each record its own instance, while one
    // that returns a shared object makes records share it.
    SaveRecord record = new SaveRecord(dataProvider.get(), metaProvider.get(), versionProvider.get(), encryptionProvider.get(), keyProvider.get());
    AppMethodBeat.o(1903928047, "io.rx_cache2.internal.cache.SaveRecord_Factory.get ()Lio.rx_cache2.internal.cache.SaveRecord;");
    return record;
  }
}
