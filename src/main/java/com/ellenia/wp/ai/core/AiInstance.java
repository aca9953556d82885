/*
 * Wraps one AiModel and the MNNClassification built from its path. The constructor prepares the
 * model through ModelManager, then builds the classifier. A failure there is logged and kept as
 * error code -1 instead of being thrown, which leaves the classifier null. release logs a null
 * classifier and hands the model back to ModelManager either way.
 */
package com.ellenia.wp.ai.core;

import com.ellenia.wp.ai.core.mnn.MNNImageProcess;
import com.ellenia.wp.ai.core.model.AiModel;
import com.ellenia.wp.ai.core.model.ModelManager;
import com.ellenia.wp.ai.core.util.LogUtil;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class AiInstance {
    private AiModel aiModel;
    private MNNClassification mnnClassification;
    private int errorCode=0;
    public AiInstance(AiModel model, MNNImageProcess.Config config,int scaleW,int scaleH,boolean rotate) {
        AppMethodBeat.i(4786864);
        LogUtil.offline("create AiInstance");
        // Paired with the releaseModel call in release.
        ModelManager.getInstance().prepareModel(model);
        this.aiModel=model;
        try {
           this.mnnClassification =new MNNClassification(model.getPath(),config,scaleW,scaleH,rotate);
        }catch (Exception e){
            e.printStackTrace();
            LogUtil.online("MNNClassification create fail"+e.toString());
            errorCode=-1;
        }
        AppMethodBeat.o(4786864);
    }

    public int getModelVersion(){
        AppMethodBeat.i(4481231);
        // Gives -1 when no model is held.
        if(aiModel==null){
            AppMethodBeat.o(4481231);
            return -1;
        }
        int version = aiModel.getVersion();
        AppMethodBeat.o(4481231);
        return version;
    }

    public synchronized void release(){
        AppMethodBeat.i(4458047);
        LogUtil.offline("AiInstance release");
        if(mnnClassification!=null){mnnClassification.release();}
        else{
            LogUtil.online("mnnClassification is null");
        }
        ModelManager.getInstance().releaseModel(aiModel);
        AppMethodBeat.o(4458047);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public MNNClassification getMnnClassification() {
        return mnnClassification;
    }
}
