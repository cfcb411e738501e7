package com.valrevio.trainingpeaks.core.models
