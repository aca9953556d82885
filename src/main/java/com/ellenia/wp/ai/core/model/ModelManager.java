/*
 * Keeps local copies of named AI model files and counts how many are in use. prepareModel fills in
 * a model's path, version and md5 from an in-memory map, or else from the SpCache disk record.
 * When no record exists, or the record's version is lower, copyModel copies the file into
 * filesDir/AI_CORE. upgradeModel asks the AiCore file plugin for a newer model, copies it on a
 * background executor, swaps the map entry and prunes old files with removeModel. Each successful
 * prepareModel should be paired with one releaseModel.
 */
package com.ellenia.wp.ai.core.model;

import com.ellenia.wp.ai.core.AiCore;
import com.ellenia.wp.ai.core.file.IFileCallBack;
import com.ellenia.wp.ai.core.util.ExecutorServiceUtil;
import com.ellenia.wp.ai.core.util.FileUtil;
import com.ellenia.wp.ai.core.util.LogUtil;
import com.ellenia.wp.ai.core.util.SpCache;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

/**
 * model manager
 */
public class ModelManager {
    private final SpCache spCache;//cache
    private final Map<String, AiModel> modelMap;//memory cache of models, keyed by name
    /**
     * Only a successful prepareModel raises it and only releaseModel lowers it; it is read just
     * for logging, and unpaired releases can push it below zero.
     */
    private final AtomicInteger atomicInteger;//number of models currently in use

    private static volatile ModelManager mInstance;//make sure modelManager is a singleton

    public static ModelManager getInstance() {
        AppMethodBeat.i(4315362);
        if (mInstance == null) {
            synchronized (ModelManager.class) {
                // This second check inside the lock stops two threads that both saw null from each
                // creating an instance; volatile on the field makes the finished object visible to
                // threads that skip the lock.
                if (mInstance == null) {
                    mInstance = new ModelManager();
                }
            }
        }
        ModelManager modelManager = mInstance;
        AppMethodBeat.o(4315362);
        return modelManager;
    }

    public ModelManager() {
        AppMethodBeat.i(4785460);
        spCache = SpCache.getInstance();
        modelMap = new ConcurrentHashMap<>();
        atomicInteger = new AtomicInteger(0);
        AppMethodBeat.o(4785460);
    }

    /**
     * copy model
     * @param aiModel model
     * @return whether copy is successful
     */
    private boolean copyModel(AiModel aiModel) {
        boolean complete = true;
        AppMethodBeat.i(205460627);
        String modelName = aiModel.getName();
        // A version at or below zero is stored as 0, so the file name prefix is always plain
        // digits, which removeModel's filter needs.
        if (aiModel.getVersion() <= 0) {
            LogUtil.offline("set aiModel version 0");
            aiModel.setVersion(0);
        }
        //default initial path
        String newPath =AiCore.getContext().getFilesDir().getAbsolutePath() + File.separator + "AI_CORE" + File.separator + aiModel.getVersion() + "_" + modelName;

        // The target is filesDir/AI_CORE/<version>_<name>; for example, version 3 of a model named
        // det.bin lands at .../AI_CORE/3_det.bin, so each version gets its own file.
        String path;//target path of model
        String md5;//md5 of model
        // An empty source path means the model is read from the app assets under its name;
        // otherwise the given path is the source. Either helper's return value becomes the md5,
        // and an empty value counts as failure.
        if (aiModel.getPath().isEmpty()) {
            LogUtil.offline("aiModel in assets");
            path = newPath;
            md5 = FileUtil.copyFileFromAssets(AiCore.getContext(), modelName, path);//copy model from assets to aicore filesDirectory
        } else {
            LogUtil.offline("aiModel patch " + aiModel.getPath());
            path = newPath;
            md5 = FileUtil.copyFileFromPatch(aiModel.getPath(), path);//copy model from its current path to aicore filesDirectory
        }
        if (md5.isEmpty()) {
            LogUtil.offline("copy error");
            complete = false;
        } else {
            // The caller's object is updated in place, so prepareModel and upgradeModel read the
            // new path straight from the model they passed in.
            aiModel.setPath(path);
            aiModel.setMd5(md5);
            spCache.putAiModel(aiModel);//put into cache
            LogUtil.offline("copy success");
        }
        AppMethodBeat.o(205460627);
        return complete;
    }

    /**
     * prepare model, check if the path of model exists, and copy model
     * @param aiModel model
     * @return whether prepare is successful
     */
    public boolean prepareModel(AiModel aiModel) {
        AppMethodBeat.i(574100541);
        boolean complete = true;
        // A null model or an empty name fails at once, without touching either cache or the
        // counter.
        if (aiModel == null || aiModel.getName().isEmpty()) {
            LogUtil.online("aiModel error");
            complete = false;
        } else {
            String modeName = aiModel.getName();
            AiModel cacheAiModel = modelMap.get(modeName);
            // A memory hit is used as is, without comparing versions, so a request for a higher
            // version still gets the cached file until upgradeModel replaces the entry.
            if (cacheAiModel != null) {//use memory cache first
                aiModel.setPath(cacheAiModel.getPath());
                aiModel.setVersion(cacheAiModel.getVersion());
                aiModel.setMd5(cacheAiModel.getMd5());
                LogUtil.offline("use cacheAiModel " + aiModel.toString());
                LogUtil.offline("number of models currently in use " + atomicInteger.incrementAndGet());
            } else {//check disk cache
                AiModel spAiModel = spCache.getAiModel(modeName);
                // A disk record missing either its path or its md5 is treated as absent, and the
                // model is copied fresh.
                if (spAiModel.getPath().isEmpty() || spAiModel.getMd5().isEmpty()) {//there is no spCache
                    LogUtil.offline("spAiModel is null");
                    if (!copyModel(aiModel)) {
                        complete = false;
                    }
                } else {//get from spCache
                    // Example: the disk record is at version 2 and the request is at 3, so the
                    // file is copied to 3_<name>; a request at 2 or 1 reuses the version 2 file
                    // instead.
                    if (spAiModel.getVersion() < aiModel.getVersion()) {
                        LogUtil.offline("version of spAiModel is lower");
                        if (!copyModel(aiModel)) {
                            complete = false;
                        }
                    } else {
                        aiModel.setPath(spAiModel.getPath());
                        aiModel.setVersion(spAiModel.getVersion());
                        aiModel.setMd5(spAiModel.getMd5());
                        LogUtil.offline("use spAiModel" + aiModel.toString());
                    }
                }
                if (!complete) {
                    LogUtil.offline("aiModel copy error");
                } else {
                    // A separate AiModel is stored, so later changes to the caller's object leave
                    // the cache alone. A failed prepare skips both map and counter, so no
                    // releaseModel is owed for it.
                    AiModel cache = new AiModel(aiModel.getName(), aiModel.getPath(), aiModel.getVersion(), aiModel.getMd5());
                    modelMap.put(modeName, cache);//put into memory cache
                    LogUtil.offline("use spAiModel" + aiModel.toString());
                    LogUtil.offline("number of models currently in use " + atomicInteger.incrementAndGet());
                }
            }
        }
        AppMethodBeat.o(574100541);
        return complete;
    }

    /**
     * release model, atomicInteger--
     * @param aiModel model
     */
    public void releaseModel(AiModel aiModel) {
        AppMethodBeat.i(4820162);
        if (aiModel == null || aiModel.getName().isEmpty()) {
            LogUtil.online("aiModel error");
        } else {
            // Only the counter drops; the map entry and the file stay, so a later prepareModel for
            // the same name is a memory hit.
            LogUtil.offline("number of models currently in use " + atomicInteger.decrementAndGet());
        }
        AppMethodBeat.o(4820162);
    }

    /**
     * upgrade model
     * @param initAiModel current model which declare
     */
    public void upgradeModel(final AiModel initAiModel) {
        AppMethodBeat.i(4577305);
        if (initAiModel == null || initAiModel.getName().isEmpty()) {
            LogUtil.online("aiModel error");
        } else {
            if (AiCore.getAiFile() == null) {
                LogUtil.online("file download plugin is null");
            } else {
                String modelName = initAiModel.getName();
                AiModel spAiModel = spCache.getAiModel(modelName);
                // The request is raised to the newest disk-recorded version, so the plugin is
                // asked relative to what is already stored. For example, declared 1 and stored 4
                // requests from 4. This changes the caller's object.
                if (spAiModel.getVersion() > initAiModel.getVersion()) {
                    initAiModel.setVersion(spAiModel.getVersion());//request from the newest cached version
                }
                IFileCallBack fileCallBack = new IFileCallBack() {

                    @Override
                    public void onSuccess(AiModel newAiModel) {
                        AppMethodBeat.i(4583189);
                        // The copy and cleanup run on the shared default executor, not on the
                        // thread that delivers the callback.
                        ExecutorServiceUtil.getDefaultExecutor().execute(() -> {
                            AppMethodBeat.i(1940335135);
                            if (copyModel(newAiModel)) {
                                spCache.putAiModel(newAiModel);
                                LogUtil.offline("model download success " + newAiModel.toString());
                                //upgrade the memory cache, do not interfere with the model currently in use
                                AiModel newCache = new AiModel(newAiModel.getName(), newAiModel.getPath(), newAiModel.getVersion(), newAiModel.getMd5());
                                // Only later prepareModel calls see the new entry; models already
                                // prepared keep the path they were given.
                                modelMap.put(modelName, newCache);
                                removeModel(newAiModel);
                            } else {
                                LogUtil.online("model download success\uff0ccopy error");
                            }
                            AppMethodBeat.o(1940335135);
                        });
                        AppMethodBeat.o(4583189);
                    }

                    @Override
                    public void onFail(String msg) {
                        AppMethodBeat.i(426468565);
                        LogUtil.online("model download fail " + msg);
                        AppMethodBeat.o(426468565);
                    }
                };
                AiCore.getAiFile().getNewestModel(initAiModel, fileCallBack);
            }
        }
        AppMethodBeat.o(4577305);
    }

    /**
     * remove model files of the same name whose version is older than the previous version
     * @param aiModel model
     */
    private void removeModel(AiModel aiModel) {
        AppMethodBeat.i(4333262);
        if (aiModel == null || aiModel.getName().isEmpty()) {
            LogUtil.online("aiModel error");
        } else {
            String modelName = aiModel.getName();
            int ametVersion = aiModel.getVersion();
            String pathRoot=AiCore.getContext().getFilesDir().getAbsolutePath() + File.separator + "AI_CORE";
            File dir = new File(pathRoot);
            File[] sonFiles = dir.listFiles(new FilenameFilter() {
                @Override
                public boolean accept(File file, String s) {
                    AppMethodBeat.i(4587174);
                    // Only files named as a numeric version, "_" and exactly the model name are selected.
                    boolean isSon = s.matches("\\d+_" + Pattern.quote(modelName));
                    AppMethodBeat.o(4587174);
                    return isSon;
                }
            });//get file list of models
            if (sonFiles != null) {
                for (File son : sonFiles) {
                    // Given the filter, the text before the first underscore is always digits,
                    // even when the model name contains underscores; a digit run too long for an
                    // int makes parseInt throw.
                    int sonVersion = Integer.parseInt(son.getName().split("_")[0]);
                    // Example: new version 5 deletes the 1_ through 3_ files and keeps 4_ and 5_;
                    // a file with a version above the new one is also kept.
                    if (sonVersion < ametVersion - 1) {//keep the previous version, delete older files
                        son.delete();
                        LogUtil.offline("removeModel " + son.getName());
                    }
                }
            }
        }
        AppMethodBeat.o(4333262);
    }

}
