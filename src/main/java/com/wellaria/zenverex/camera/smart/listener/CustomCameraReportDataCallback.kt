package com.wellaria.zenverex.camera.smart.listener

/**
 * Receiver of the card camera's report data, held by SmartCameraConfig.
 */
interface CustomCameraReportDataCallback
