package com.zenrotec.activity.facerecognition
