package com.solnovo.productdetails.ui.viewmodel
