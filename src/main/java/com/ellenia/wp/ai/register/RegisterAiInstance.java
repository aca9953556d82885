/*
 * Runs the registration model on a bitmap and turns the native output into an InferenceResult.
 * inference passes the bitmap, the network, session and image-process handles from the inherited
 * MNNClassification, the four detection thresholds held statically in RegisterAiService, and the
 * caller's type and bounds to ProcessNativeHelper. It then hands the RegisterResult to handlerData
 * for conversion. Every call reports one ai_task_inference counter with errorCode 0 or -1, and
 * calls that succeed also report their duration.
 */
package com.ellenia.wp.ai.register;

import android.graphics.Bitmap;

import com.ellenia.wp.ai.core.AiInstance;
import com.ellenia.wp.ai.core.MNNClassification;
import com.ellenia.wp.ai.core.mnn.MNNImageProcess;
import com.ellenia.wp.ai.core.mnn.ProcessNativeHelper;
import com.ellenia.wp.ai.core.model.AiModel;
import com.ellenia.wp.ai.core.model.AiRect;
import com.ellenia.wp.ai.core.model.RegisterResult;
import com.ellenia.wp.ai.core.util.LogUtil;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.HashMap;
import java.util.Map;

public class RegisterAiInstance extends AiInstance {

    /**
     * Copies each flag across and rebuilds the rectangle; it returns null only for a null origin.
     */
    private InferenceResult handlerData(RegisterResult origin) {
        AppMethodBeat.i(4593740);
        if (origin == null) {
            AppMethodBeat.o(4593740);
            return null;
        }
        boolean isValid = origin.isValid();
        boolean isBig = origin.isBig();
        boolean isSmall = origin.isSmall();
        boolean isBlur = origin.isBlur();
        boolean isSpecular = origin.isSpecular();
        AiRect originRect = origin.getRegisterRect();
        // Coordinates are passed in y1, x1, y2, x2 order after score and class id, so the
        // RegisterRect constructor must take them in that order; a null rectangle throws here, and
        // inference catches it as a failure.
        RegisterRect registerRect =
                new RegisterRect(originRect.getScore(), originRect.getClassId(),
                        originRect.getY1(), originRect.getX1(), originRect.getY2(),
                        originRect.getX2());

        InferenceResult result =
                new InferenceResult(isValid, isBig, isSmall, isBlur, isSpecular, registerRect);

        AppMethodBeat.o(4593740);
        return result;
    }

    /**
     * Synchronized so calls on one instance never use the native session at the same time;
     * nativeType and the four bounds reach the native call unchanged.
     */
    public synchronized InferenceResult inference(
            Bitmap bitmap,
            int nativeType,
            float top,
            float bottom,
            float left,
            float right) {
        AppMethodBeat.i(4810194);
        InferenceResult result = null;

        try {
            long inferenceStartTime = System.currentTimeMillis();

            MNNClassification mnnClassification = getMnnClassification();

            RegisterResult registerResult =
                    ProcessNativeHelper.registerNativeProcess(
                            bitmap,
                            mnnClassification.getNetPtr(),
                            mnnClassification.getSessionPtr(),
                            mnnClassification.getImageProcess(),
                            RegisterAiService.score,
                            RegisterAiService.blur,
                            RegisterAiService.specular,
                            RegisterAiService.size,
                            nativeType,
                            top,
                            bottom,
                            left,
                            right);

            // A null native result throws here, so inference reports errorCode -1 and returns null
            // rather than reaching the null branch in handlerData.
            LogUtil.offline(registerResult.toString());

            result = handlerData(registerResult);

            // End time is taken after conversion, so the reported time covers the native call and
            // handlerData; a start of 1000 ms and an end of 1045 ms reports 45.
            long inferenceEndTime = System.currentTimeMillis();
            Map<String, String> item = new HashMap<>(2);
            // modelName and modelVersion stay null until the background task in
            // RegisterAiService.init has finished; HashMap accepts the null values.
            item.put("modelName", RegisterAiService.modelName);
            item.put("modelVersion", RegisterAiService.modelVersion);
            LogUtil.monitorSummary("ai_task_inference_time", inferenceEndTime - inferenceStartTime,
                    item, null);

            Map<String, String> label = new HashMap<>(3);
            label.put("modelName", RegisterAiService.modelName);
            label.put("modelVersion", RegisterAiService.modelVersion);
            label.put("errorCode", "0");
            LogUtil.monitorCounter("ai_task_inference", 1.0f, label, null);

        } catch (Exception e) {
            e.printStackTrace();
            Map<String, String> label = new HashMap<>(3);
            label.put("modelName", RegisterAiService.modelName);
            label.put("modelVersion", RegisterAiService.modelVersion);
            label.put("errorCode", "-1");
            LogUtil.monitorCounter("ai_task_inference", 1.0f, label, null);
            AppMethodBeat.o(4810194);
            return null;
        }

        AppMethodBeat.o(4810194);
        return result;
    }

    public RegisterAiInstance(
            AiModel model,
            MNNImageProcess.Config config,
            int inputWidth,
            int inputHeight,
            boolean isGpu) {
        super(model, config, inputWidth, inputHeight, isGpu);
    }
}
